// Stand-in for Play services Maps (maps are a stand-in by the project's rules): only the members this app calls.
package com.google.android.gms.maps.model;

/** A marker placed on the map. */
public final class Marker {

    private final MarkerOptions options;
    private final Runnable onShowInfoWindow;

    public Marker(MarkerOptions options, Runnable onShowInfoWindow) {
        this.options = options;
        this.onShowInfoWindow = onShowInfoWindow;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public String getTitle() {
        return options.getTitle();
    }

    public String getSnippet() {
        return options.getSnippet();
    }

    public void showInfoWindow() {
        onShowInfoWindow.run();
    }
}
