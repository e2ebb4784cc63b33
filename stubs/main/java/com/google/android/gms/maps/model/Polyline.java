// Stand-in for Google Maps SDK's Polyline (the real play-services-maps needs Google Play services): a line
// the stand-in GoogleMap keeps until it is removed or the map is cleared.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class Polyline {
    private final Consumer<Object> remover;
    private List<LatLng> points;
    private boolean visible = true;

    /** Made by GoogleMap.addPolyline; remover takes it off the map. */
    public Polyline(PolylineOptions options, Consumer<Object> remover) {
        this.remover = remover;
        this.points = new ArrayList<>(options.points);
    }

    /** A copy: changing the returned list does not change the line. */
    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void remove() {
        remover.accept(this);
    }
}
