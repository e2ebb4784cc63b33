// Stand-in for Google Maps SDK's Marker (the real play-services-maps needs Google Play services): a marker
// the stand-in GoogleMap keeps until it is removed or the map is cleared.
package com.google.android.gms.maps.model;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

public final class Marker {
    private final Consumer<Object> remover;
    private final BiConsumer<Marker, Boolean> infoWindow;
    private LatLng position;
    private final String title;
    private float rotation;
    private boolean visible = true;
    private Object tag;
    private float infoWindowAnchorU = 0.5f;
    private float infoWindowAnchorV = 0.0f;

    /** Made by GoogleMap.addMarker; remover takes it off the map, infoWindow shows
     * (true) or hides (false) its info window. */
    public Marker(MarkerOptions options, Consumer<Object> remover, BiConsumer<Marker, Boolean> infoWindow) {
        if (options.position == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        this.remover = remover;
        this.infoWindow = infoWindow;
        this.position = options.position;
        this.title = options.title;
        this.rotation = options.rotation;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        if (position == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setInfoWindowAnchor(float u, float v) {
        this.infoWindowAnchorU = u;
        this.infoWindowAnchorV = v;
    }

    public void showInfoWindow() {
        infoWindow.accept(this, true);
    }

    public void hideInfoWindow() {
        infoWindow.accept(this, false);
    }

    public void remove() {
        remover.accept(this);
    }
}
