// Stand-in for Google Maps (not served: only AndroidX-era versions): receives the GoogleMap of a
// SupportMapFragment.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
