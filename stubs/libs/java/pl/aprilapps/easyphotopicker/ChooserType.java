// Stand-in for the EasyImage 3.x library (not served by any registry): only the members this app calls.
package pl.aprilapps.easyphotopicker;

public enum ChooserType {
    CAMERA_AND_DOCUMENTS
}
