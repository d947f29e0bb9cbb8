// Stand-in for the kbeanie image-chooser library (not served by any registry): only the members this app calls.
package com.kbeanie.imagechooser.api;

/**
 * A chosen image as a file under the chooser's folder. No scaled copies are made: the thumbnail
 * paths name the original file.
 */
public class ChosenImage {

    private final String filePathOriginal;

    ChosenImage(String filePathOriginal) {
        this.filePathOriginal = filePathOriginal;
    }

    public String getFilePathOriginal() {
        return filePathOriginal;
    }

    public String getFileThumbnail() {
        return filePathOriginal;
    }

    public String getFileThumbnailSmall() {
        return filePathOriginal;
    }

    /** The file name's extension without the dot, e.g. "jpg". */
    public String getExtension() {
        int dot = filePathOriginal.lastIndexOf('.');
        return dot >= 0 ? filePathOriginal.substring(dot + 1) : "";
    }
}
