/*
 * Models one playback segment whose free-text type maps to a RouteType; the three is-checks
 * reparse it on every call, and the factories build stop copies that share this segment's start
 * and end.
 */
package vn.pelrevex.domain.models.playback

import java.util.Locale

data class DeviceRoute(
    val type: String?,
    val points: List<DevicePoint> = emptyList(),
    var start: DevicePoint?,
    val end: DevicePoint?,
    val distance: Double?,
    var stopIndex: Int?,
    var routeIndex: Int? = null,
    var isLoadedAddress: Boolean = false,
    var isDeparture: Boolean = false,
    var isDestination: Boolean = false
) {
    fun parseRouteType(): RouteType {
        // Upper-casing with Locale.ROOT lets a type such as "stop" match the enum name STOP
        // whatever the device locale is.
        val routeType = (this.type ?: "").uppercase(Locale.ROOT)
        // Unknown or missing types fall back to LOST
        return RouteType::class.java.enumConstants?.firstOrNull { it.name == routeType } ?: RouteType.LOST
    }

    fun isStopRoute(): Boolean = parseRouteType() == RouteType.STOP
    fun isMovementRoute(): Boolean = parseRouteType() == RouteType.ROUTE
    fun isLostSignalRoute(): Boolean = parseRouteType() == RouteType.LOST

    /**
     * Both factories return a stop route with no points and no distance; stopIndex 0 here and 1
     * below is the only field that tells them apart.
     */
    fun createDepartureRoute(): DeviceRoute {
        return DeviceRoute(
            type = "stop",
            points = emptyList(),
            start = start,
            end = end,
            distance = null,
            stopIndex = 0
        )
    }

    fun createDestinationRoute(): DeviceRoute {
        return DeviceRoute(
            type = "stop",
            points = emptyList(),
            start = start,
            end = end,
            distance = null,
            stopIndex = 1
        )
    }
}
