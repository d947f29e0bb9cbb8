// Stand-in for Play services Maps (maps are a stand-in by the project's rules): only the members this app calls.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
