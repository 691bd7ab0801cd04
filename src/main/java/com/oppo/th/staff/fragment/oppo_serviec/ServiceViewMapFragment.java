package com.oppo.th.staff.fragment.oppo_serviec;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.oppo.th.staff.utils.Utils;

import java.util.HashMap;

import org.parceler.Parcels;

/**
 * Shows the check-in and check-out points from the detail map that is passed in the host
 * activity's intent.
 */
public class ServiceViewMapFragment extends SupportMapFragment implements OnMapReadyCallback {


    private static final String KEY_GET_DETAIL = "get_detail";
    private GoogleMap mMap; // Null until the map is ready.
    private HashMap<String, String> params;
    private Marker markerCheckIn, markerCheckOut;

    @Override
    public void onResume() {
        super.onResume();
        // params is read again on every resume. Markers are drawn only from onMapReady, and the
        // map is requested only while mMap is null.
        initObj();
        setUpMapIfNeeded();
    }

    private void initObj() {
        // Expects a parcelled string map under "get_detail". The keys read are location,
        // location_chkout, date_check and check_out.
        params = Parcels.unwrap(getActivity().getIntent().getParcelableExtra(KEY_GET_DETAIL));
    }

    private void setUpMapIfNeeded() {
        // Do a null check to confirm that we have not already instantiated the map.
        if (mMap == null) {
            // Try to obtain the map from the SupportMapFragment.
            getMapAsync(this);
        }
    }

    private void setUpMap() {
        // Nothing is drawn when "location" is missing or empty.
        if (params.get("location") != null && !params.get("location").isEmpty()) {
            // Locations are stored as "lat,lng"
            String locationCheckin[] = params.get("location").split(",");
            // Both values are parsed as "lat,lng". For example, "13.75,100.5" gives lat 13.75 and
            // lng 100.5. Before a check-out the check-in point stands in for the unused one.
            String locationCheckOut[] = (params.get("check_out") == null || params.get("check_out").isEmpty() ? params.get("location") : params.get("location_chkout")).split(",");
            double lat = Double.parseDouble(locationCheckin[0]);
            double lng = Double.parseDouble(locationCheckin[1]);
            double latCheckout = Double.parseDouble(locationCheckOut[0]);
            double lngCheckOut = Double.parseDouble(locationCheckOut[1]);

            LatLng latLngCheckin = new LatLng(lat, lng);
            LatLng latLngCheckout = new LatLng(latCheckout, lngCheckOut);

            String markerTitleCheckIn = "Check-in : " + Utils.dateTimeDisplay(getActivity(), params.get("date_check"), 9, 1);

            // Delete current markers (if they exist)
            if (markerCheckIn != null) {
                markerCheckIn.remove();
            }
            if (markerCheckOut != null) {
                markerCheckOut.remove();
            }

            MarkerOptions markerOptions = new MarkerOptions()
                    .position(new LatLng(lat, lng))
                    .title(markerTitleCheckIn);
            markerCheckIn = mMap.addMarker(markerOptions);
            // When a check-out time is present, the orange check-out marker gets the camera and
            // the open info window. Otherwise the check-in marker gets both.
            if (params.get("check_out") != null && !params.get("check_out").isEmpty()) {
                String markerTitleCheckOut = "Check-out : " + Utils.dateTimeDisplay(getActivity(), params.get("check_out"), 9, 1);
                MarkerOptions markerOptions2 = new MarkerOptions()
                        .position(new LatLng(latCheckout, lngCheckOut))
                        .title(markerTitleCheckOut)
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_ORANGE));
                markerCheckOut = mMap.addMarker(markerOptions2);

                CameraPosition cameraPosition = new CameraPosition.Builder()
                        .target(latLngCheckout)      // Sets the center of the map to the check-out location
                        .zoom(18)                   // Sets the zoom
                        .tilt(80)                   // Sets the tilt of the camera to 80 degrees
                        .build();                   // Creates a CameraPosition from the builder
                // moveCamera jumps straight to zoom 18 and tilt 80 without animating.
                mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                markerCheckOut.showInfoWindow();
            } else {
                markerCheckIn.showInfoWindow();

                CameraPosition cameraPosition = new CameraPosition.Builder()
                        .target(latLngCheckin)      // Sets the center of the map to the check-in location
                        .zoom(18)                   // Sets the zoom
                        .tilt(80)                   // Sets the tilt of the camera to 80 degrees
                        .build();                   // Creates a CameraPosition from the builder
                mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            }
        }


    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // mMap must be assigned before setUpMap, which adds the markers to it.
        mMap = googleMap;
        setUpMap();
    }
}
