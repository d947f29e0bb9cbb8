// Stand-in for Play services Maps (maps are a stand-in by the project's rules): only the members this app calls.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.Marker;

/**
 * The map fragment. getMapAsync() hands over the GoogleMap on the main thread; the fragment's
 * view lists the camera target and the markers ("title: lat, lng"), and the open info window.
 */
public class SupportMapFragment extends Fragment {

    private final GoogleMap map = new GoogleMap();
    private LinearLayout markerList;

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(map);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Unlike the Maps SDK's rendered map, this view is a vertical list of text lines, which
        // showMap() rebuilds after each marker, camera or info-window change.
        markerList = new LinearLayout(inflater.getContext());
        markerList.setOrientation(LinearLayout.VERTICAL);
        map.setOnChange(new Runnable() {
            @Override
            public void run() {
                showMap();
            }
        });
        showMap();
        return markerList;
    }

    @Override
    public void onDestroyView() {
        map.setOnChange(null);
        markerList = null;
        super.onDestroyView();
    }

    private void showMap() {
        if (markerList == null) {
            return;
        }
        markerList.removeAllViews();
        if (map.getCameraPosition() != null && map.getCameraPosition().target != null) {
            addLine("Camera: " + map.getCameraPosition().target.latitude + ", "
                    + map.getCameraPosition().target.longitude + " zoom " + map.getCameraPosition().zoom);
        }
        for (Marker marker : map.getMarkers()) {
            addLine(marker.getTitle() + ": " + marker.getPosition().latitude + ", " + marker.getPosition().longitude);
        }
        Marker open = map.getInfoWindowMarker();
        if (open != null) {
            View window = null;
            if (map.getInfoWindowAdapter() != null) {
                window = map.getInfoWindowAdapter().getInfoWindow(open);
                if (window == null) {
                    window = map.getInfoWindowAdapter().getInfoContents(open);
                }
            }
            if (window != null) {
                if (window.getParent() instanceof ViewGroup) {
                    ((ViewGroup) window.getParent()).removeView(window);
                }
                markerList.addView(window);
            } else {
                addLine(open.getTitle() + (open.getSnippet() != null ? "\n" + open.getSnippet() : ""));
            }
        }
    }

    private void addLine(String text) {
        TextView line = new TextView(markerList.getContext());
        line.setText(text);
        markerList.addView(line);
    }
}
