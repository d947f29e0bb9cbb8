// Stand-in for Play services Maps (maps are a stand-in by the project's rules): only the members this app calls.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The map: it records the markers added and where the camera points. There is no map tile
 * service here; the map fragment lists the markers as text.
 */
public final class GoogleMap {

    private final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition cameraPosition;
    private boolean myLocationEnabled;
    private InfoWindowAdapter infoWindowAdapter;
    private Marker infoWindowMarker;
    private Runnable onChange;

    GoogleMap() {
    }

    void setOnChange(Runnable onChange) {
        this.onChange = onChange;
    }

    private void changed() {
        if (onChange != null) {
            onChange.run();
        }
    }

    public Marker addMarker(MarkerOptions options) {
        final Marker[] marker = new Marker[1];
        marker[0] = new Marker(options, new Runnable() {
            @Override
            public void run() {
                infoWindowMarker = marker[0];
                changed();
            }
        });
        markers.add(marker[0]);
        changed();
        return marker[0];
    }

    public void clear() {
        markers.clear();
        infoWindowMarker = null;
        changed();
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.position;
        changed();
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    /** The markers on the map, oldest first. */
    List<Marker> getMarkers() {
        return Collections.unmodifiableList(markers);
    }

    /** The marker whose info window is open, or null. */
    Marker getInfoWindowMarker() {
        return infoWindowMarker;
    }

    InfoWindowAdapter getInfoWindowAdapter() {
        return infoWindowAdapter;
    }

    public interface InfoWindowAdapter {

        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }
}
