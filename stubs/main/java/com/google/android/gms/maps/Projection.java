// Stand-in for Google Maps SDK's Projection (the real play-services-maps needs Google Play services):
// Web Mercator between the world and the stand-in map view's pixels, for the camera at the time it was
// taken. The world is 256 dp wide at zoom 0 and doubles with each zoom level; the camera target sits in
// the middle of the view less the map padding.
package com.google.android.gms.maps;

import android.graphics.Point;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    static final double MAX_LATITUDE = 85.05112878;

    private final int width;
    private final int height;
    private final double worldSize;
    private final double centerX;
    private final double centerY;
    private final double targetX;
    private final double targetY;

    Projection(int width, int height, int[] padding, float density, LatLng target, float zoom) {
        this.width = width;
        this.height = height;
        this.worldSize = 256.0 * density * Math.pow(2.0, zoom);
        this.centerX = padding[0] + (width - padding[0] - padding[2]) / 2.0;
        this.centerY = padding[1] + (height - padding[1] - padding[3]) / 2.0;
        this.targetX = x(target.longitude);
        this.targetY = y(target.latitude);
    }

    public Point toScreenLocation(LatLng location) {
        double dx = x(location.longitude) - targetX;
        // The nearer copy of the world, so points across the 180th meridian stay beside the target.
        dx -= Math.floor(dx + 0.5);
        double dy = y(location.latitude) - targetY;
        return new Point((int) Math.round(centerX + dx * worldSize), (int) Math.round(centerY + dy * worldSize));
    }

    public VisibleRegion getVisibleRegion() {
        LatLng nearLeft = at(0, height);
        LatLng nearRight = at(width, height);
        LatLng farLeft = at(0, 0);
        LatLng farRight = at(width, 0);
        LatLngBounds bounds = LatLngBounds.builder()
                .include(nearLeft).include(nearRight).include(farLeft).include(farRight).build();
        return new VisibleRegion(nearLeft, bounds);
    }

    private LatLng at(double screenX, double screenY) {
        double worldX = targetX + (screenX - centerX) / worldSize;
        double worldY = Math.max(0.0, Math.min(1.0, targetY + (screenY - centerY) / worldSize));
        return new LatLng(latitude(worldY), worldX * 360.0 - 180.0);
    }

    /** Longitude to a share of the world's width, 0 at -180 and 1 at 180. */
    static double x(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    /** Latitude to a share of the world's height, 0 at the top edge and 1 at the bottom. */
    static double y(double latitude) {
        double lat = Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude)));
        return 0.5 - Math.log(Math.tan(Math.PI / 4 + lat / 2)) / (2 * Math.PI);
    }

    static double latitude(double y) {
        return Math.toDegrees(2 * Math.atan(Math.exp((0.5 - y) * 2 * Math.PI)) - Math.PI / 2);
    }
}
