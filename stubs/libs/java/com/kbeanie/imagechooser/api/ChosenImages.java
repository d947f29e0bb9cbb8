// Stand-in for the kbeanie image-chooser library (not served by any registry): only the members this app calls.
package com.kbeanie.imagechooser.api;

/** Several chosen images; this stand-in picks one image at a time, so it never reports these. */
public class ChosenImages {
}
