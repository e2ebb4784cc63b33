// Stand-in for Play services location's LocationServices (the real play-services-location asks Google
// Play services for the device's position, which a JVM host does not have).
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
