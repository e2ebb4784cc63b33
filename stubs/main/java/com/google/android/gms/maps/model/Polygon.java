// Stand-in for Google Maps SDK's Polygon (the real play-services-maps needs Google Play services): a shape
// the stand-in GoogleMap keeps until it is removed or the map is cleared.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class Polygon {
    private final Consumer<Object> remover;
    private final List<LatLng> points;
    private int strokeColor;
    private int fillColor;
    private boolean visible = true;

    /** Made by GoogleMap.addPolygon; remover takes it off the map. */
    public Polygon(PolygonOptions options, Consumer<Object> remover) {
        this.remover = remover;
        this.points = new ArrayList<>(options.points);
        this.strokeColor = options.strokeColor;
        this.fillColor = options.fillColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int color) {
        this.strokeColor = color;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int color) {
        this.fillColor = color;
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
