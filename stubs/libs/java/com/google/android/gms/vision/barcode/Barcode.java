// Stand-in for Play services Vision (device camera scanning; stand-in by the project's rules): only the members this app calls.
package com.google.android.gms.vision.barcode;

/** A scanned barcode: its raw text. */
public class Barcode {

    public String rawValue;
}
