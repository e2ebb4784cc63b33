// Stand-in for Google Maps SDK's RoundCap (the real play-services-maps needs Google Play services): a
// polyline end drawn as a half circle.
package com.google.android.gms.maps.model;

public final class RoundCap {
    public RoundCap() {
    }
}
