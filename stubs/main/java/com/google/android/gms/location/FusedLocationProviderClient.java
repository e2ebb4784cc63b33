// Stand-in for Play services location's FusedLocationProviderClient (the real one asks Google Play
// services for the device's position, which a JVM host does not have). With no device there is no fix:
// the last location is null until one is set through setMockLocation, and that location is kept per
// application, as the device's provider keeps it for every client.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Map;
import java.util.WeakHashMap;

public class FusedLocationProviderClient {
    private static final Map<Context, Location> LAST_LOCATIONS = new WeakHashMap<>();

    private final Context application;

    FusedLocationProviderClient(Context context) {
        this.application = context.getApplicationContext();
    }

    public Task<Location> getLastLocation() {
        synchronized (LAST_LOCATIONS) {
            Location last = LAST_LOCATIONS.get(application);
            return Tasks.forResult(last == null ? null : new Location(last));
        }
    }

    public Task<Void> setMockLocation(Location location) {
        synchronized (LAST_LOCATIONS) {
            LAST_LOCATIONS.put(application, new Location(location));
        }
        return Tasks.forResult(null);
    }
}
