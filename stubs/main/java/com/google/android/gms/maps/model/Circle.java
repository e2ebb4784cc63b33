// Stand-in for Google Maps SDK's Circle (the real play-services-maps needs Google Play services): a circle
// the stand-in GoogleMap keeps until it is removed or the map is cleared.
package com.google.android.gms.maps.model;

import java.util.function.Consumer;

public final class Circle {
    private final Consumer<Object> remover;
    private LatLng center;
    private double radius;
    private int strokeColor;
    private int fillColor;
    private boolean visible = true;

    /** Made by GoogleMap.addCircle; remover takes it off the map. */
    public Circle(CircleOptions options, Consumer<Object> remover) {
        if (options.center == null) {
            throw new IllegalArgumentException("center must not be null.");
        }
        this.remover = remover;
        this.center = options.center;
        this.radius = options.radius;
        this.strokeColor = options.strokeColor;
        this.fillColor = options.fillColor;
    }

    public LatLng getCenter() {
        return center;
    }

    public void setCenter(LatLng center) {
        if (center == null) {
            throw new IllegalArgumentException("center must not be null.");
        }
        this.center = center;
    }

    /** In metres. */
    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        if (radius < 0) {
            throw new IllegalArgumentException("radius is negative");
        }
        this.radius = radius;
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
