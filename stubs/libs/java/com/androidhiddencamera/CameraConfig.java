// Stand-in for the AndroidHiddenCamera library (not served by any registry; a camera is a device): only the members this app calls.
package com.androidhiddencamera;

/** Camera settings; the app only declares a field of this type. */
public class CameraConfig {
}
