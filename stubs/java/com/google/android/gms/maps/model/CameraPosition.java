// Stand-in for Google Maps (not served: only AndroidX-era versions): where the camera looks
// (target, zoom, tilt), made with its Builder.
package com.google.android.gms.maps.model;

public final class CameraPosition {

    final LatLng target;
    final float zoom;
    final float tilt;

    CameraPosition(LatLng target, float zoom, float tilt) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
    }

    public static final class Builder {
        private LatLng target;
        private float zoom;
        private float tilt;

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public Builder tilt(float tilt) {
            this.tilt = tilt;
            return this;
        }

        public CameraPosition build() {
            return new CameraPosition(target, zoom, tilt);
        }
    }
}
