// Stand-in for Google Maps SDK's PolylineOptions (the real play-services-maps needs Google Play
// services): the points and style a polyline is made from.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions {
    final List<LatLng> points = new ArrayList<>();
    int color = 0xff000000;
    float width = 10f;
    float zIndex;
    /**
     * startCap and endCap stay null until they are set in this stub, whereas the Maps SDK's
     * PolylineOptions starts both as a ButtCap.
     */
    RoundCap startCap;
    RoundCap endCap;

    public PolylineOptions() {
    }

    public PolylineOptions add(LatLng point) {
        points.add(point);
        return this;
    }

    public PolylineOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) {
            this.points.add(point);
        }
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public PolylineOptions startCap(RoundCap cap) {
        this.startCap = cap;
        return this;
    }

    public PolylineOptions endCap(RoundCap cap) {
        this.endCap = cap;
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }
}
