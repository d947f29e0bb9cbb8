// Stand-in for the PhotoEditor library (ja.burhanrashid52, not served by any registry): only the members this app calls.
package ja.burhanrashid52.photoeditor;

/** The photo filters; the app only names the type, no filter value is used. */
public enum PhotoFilter {
}
