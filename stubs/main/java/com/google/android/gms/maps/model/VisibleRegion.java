// Stand-in for Google Maps SDK's VisibleRegion (the real play-services-maps needs Google Play services):
// the part of the world the stand-in map view shows.
package com.google.android.gms.maps.model;

public final class VisibleRegion {
    public final LatLng nearLeft;
    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLng nearLeft, LatLngBounds latLngBounds) {
        this.nearLeft = nearLeft;
        this.latLngBounds = latLngBounds;
    }
}
