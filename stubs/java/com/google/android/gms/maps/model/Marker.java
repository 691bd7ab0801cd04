// Stand-in for Google Maps (not served: only AndroidX-era versions): a marker on a GoogleMap;
// remove() takes it off the map's list, showInfoWindow() marks its info window as shown.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {

    private final List<Marker> map;
    final LatLng position;
    final String title;
    final BitmapDescriptor icon;
    boolean infoWindowShown;

    /** Made by GoogleMap.addMarker; map is the map's marker list. */
    public Marker(List<Marker> map, MarkerOptions options) {
        this.map = map;
        this.position = options.position;
        this.title = options.title;
        this.icon = options.icon;
    }

    public void remove() {
        map.remove(this);
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }
}
