/*
 * Map endpoints of the stand-in backend (part of the BackendStub stand-in): a device's recent trail
 * (tracking tail), its route playback (moving and stopped stretches with a summary) and the distance it
 * covered in a time range, the cameras fitted to it and their last photos, and bulk reverse geocoding. Answered from a MapStore (each device's positions over time,
 * cameras, photos) beside the devices and named places of DeviceEndpoints' store, which a test or the
 * start seeds. The map's landmark and fence lists, quick fences, commands and device types are answered
 * by PlacesEndpoints and DeviceSettingsEndpoints.
 */
package vn.pelrevex.stub.server

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.WeakHashMap
import okhttp3.mockwebserver.MockResponse
import vn.pelrevex.domain.models.TrackingTailResponse
import vn.pelrevex.domain.models.camera.Camera
import vn.pelrevex.domain.models.fence.GeoPoint
import vn.pelrevex.domain.models.geocode.GeocodeBulkItem
import vn.pelrevex.domain.models.photo.TrackingPhoto
import vn.pelrevex.domain.models.playback.DevicePoint
import vn.pelrevex.domain.models.playback.DeviceRoute
import vn.pelrevex.domain.models.playback.DeviceRouteDate
import vn.pelrevex.domain.models.playback.PlaybackDevice
import vn.pelrevex.domain.models.playback.PlaybackDistance
import vn.pelrevex.domain.models.playback.PlaybackResult
import vn.pelrevex.domain.models.playback.PlaybackSummary

/** Where each device was over time, and its cameras with the photos they took. */
class MapStore {
    /** One position a device reported: time in seconds (UTC), coordinates and speed (km/h). */
    data class TrackPoint(val time: Long, val lat: Double, val lng: Double, val speed: Int = 0)

    val tracks = mutableMapOf<Int, MutableList<TrackPoint>>()
    val cameras = mutableMapOf<Int, MutableList<Camera>>()
    val photos = mutableMapOf<Int, MutableList<TrackingPhoto>>()
    /** Coordinates the geocoder has no address for: its answers leave them out. */
    val unknownPlaces = mutableSetOf<Pair<Double, Double>>()

    /** Records a position of [deviceId], kept in time order. */
    fun addPoint(deviceId: Int, point: TrackPoint) {
        val list = tracks.getOrPut(deviceId) { mutableListOf() }
        list += point
        list.sortBy { it.time }
    }

    /** The device's positions from [from] to [to] (seconds, both included). */
    fun track(deviceId: Int, from: Long = Long.MIN_VALUE, to: Long = Long.MAX_VALUE): List<TrackPoint> =
        tracks[deviceId].orEmpty().filter { it.time in from..to }

    /** The length in km of the path through [points], on a sphere of the earth's radius. */
    fun distanceKm(points: List<TrackPoint>): Double =
        points.zipWithNext { a, b -> ReportEndpoints.distanceKm(a.lat, a.lng, b.lat, b.lng) }.sum()

    /**
     * The playback of [points]: runs of stopped points (speed 0) become "stop" routes and the rest
     * "route" stretches (each moving stretch also holds the stop point it ends at), with a summary of the
     * distance and the time spent moving and stopped.
     */
    fun playback(points: List<TrackPoint>, imei: String?, timeFrom: String?, timeTo: String?): PlaybackResult {
        // A point's distance is the km from the point before it.
        fun point(p: TrackPoint, before: TrackPoint? = null) = DevicePoint(
            address = null, base = null, battery = null, direction = 0,
            distance = before?.let { distanceKm(listOf(it, p)) } ?: 0.0, geofenceId = null, gps = 8, gsm = 31,
            lat = p.lat, lng = p.lng, powerVoltage = null, sensors = null, speed = p.speed.toDouble(), time = p.time,
            updatetimeUTC = p.time, status = if (p.speed > 0) "run" else "stop", inputJson = null, driver = null
        )
        val runs = mutableListOf<MutableList<TrackPoint>>()
        points.forEach { p ->
            val last = runs.lastOrNull()
            if (last != null && (last.last().speed > 0) == (p.speed > 0)) last += p else runs += mutableListOf(p)
        }
        var driving = 0L
        var stopped = 0L
        val routes = runs.mapIndexed { i, run ->
            val moving = run.first().speed > 0
            // A moving stretch runs on to the first point of what follows, so the line has no gap.
            val stretch = if (moving) run + listOfNotNull(runs.getOrNull(i + 1)?.first()) else run
            val seconds = stretch.last().time - stretch.first().time
            if (moving) driving += seconds else stopped += seconds
            DeviceRoute(
                type = if (moving) "route" else "stop", points = stretch.mapIndexed { j, p -> point(p, stretch.getOrNull(j - 1)) },
                start = point(stretch.first()),
                end = point(stretch.last()), distance = if (moving) distanceKm(stretch) else 0.0, stopIndex = null
            )
        }
        return PlaybackResult(
            PlaybackDevice(null, null, null, imei), listOf(DeviceRouteDate(timeFrom, timeTo, routes)),
            PlaybackSummary(distanceKm(points), driving, stopped)
        )
    }

    companion object {
        /** Reads a request time: seconds since 1970, or "yyyy-MM-dd HH:mm[:ss]" in the phone's time zone. */
        fun parseTime(text: String?, zone: TimeZone = TimeZone.getDefault()): Long? {
            if (text.isNullOrBlank()) return null
            text.toLongOrNull()?.let { return if (it > 100_000_000_000L) it / 1000 else it }
            return listOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm").firstNotNullOfOrNull { pattern ->
                runCatching {
                    SimpleDateFormat(pattern, Locale.US).apply { timeZone = zone; isLenient = false }.parse(text)!!.time / 1000
                }.getOrNull()
            }
        }
    }
}

object MapEndpoints {
    private val stores = WeakHashMap<BackendStub, MapStore>()

    /** The tracks, cameras and photos kept by [stub]. */
    fun store(stub: BackendStub): MapStore = synchronized(stores) { stores.getOrPut(stub) { MapStore() } }

    fun register(stub: BackendStub) = with(stub) {
        val data = store(stub)
        val devices = DeviceEndpoints.store(stub)

        /** The device of [id] when the signed-in user may see it (its own or a sub-account's). */
        fun visibleDevice(call: BackendStub.Call, id: String?): vn.pelrevex.domain.models.device.Device? {
            val device = id?.trim()?.toIntOrNull()?.let { devices.device(it) } ?: return null
            var owner = store.users.values.firstOrNull { it.profile.id == device.userId }
            while (owner != null) {
                if (owner.profile.id == call.user!!.profile.id) return device
                owner = store.users.values.firstOrNull { it.profile.id == owner!!.profile.parentId }
            }
            return null
        }

        route("GET", "/api/map/tracking-tail/{device_id}") { call ->
            val device = visibleDevice(call, call.params[0]) ?: return@route fail(404, "DEVICE__NOT_FOUND")
            val to = MapStore.parseTime(call.query("timeTo")) ?: Long.MAX_VALUE
            val points = data.track(device.id, to = to).map { GeoPoint(it.lat, it.lng) }
            MockResponse().setHeader("Content-Type", "application/json").setBody(
                moshi.adapter(TrackingTailResponse::class.java)
                    .toJson(TrackingTailResponse(200, BackendStub.now(), "OK", "SUCCESS", points))
            )
        }
        route("GET", "/api/map/distance") { call ->
            val device = visibleDevice(call, call.query("deviceId")) ?: return@route fail(404, "DEVICE__NOT_FOUND")
            val from = MapStore.parseTime(call.query("timeFrom")) ?: return@route fail(400, "TIME__NOT_VALID")
            val to = MapStore.parseTime(call.query("timeTo")) ?: return@route fail(400, "TIME__NOT_VALID")
            ok(PlaybackDistance(data.distanceKm(data.track(device.id, from, to))))
        }
        route("GET", "/api/map/playback") { call ->
            val device = visibleDevice(call, call.query("deviceId")) ?: return@route fail(404, "DEVICE__NOT_FOUND")
            val from = MapStore.parseTime(call.query("timeFrom")) ?: return@route fail(400, "TIME__NOT_VALID")
            val to = MapStore.parseTime(call.query("timeTo")) ?: return@route fail(400, "TIME__NOT_VALID")
            ok(data.playback(data.track(device.id, from, to), device.imei, call.query("timeFrom"), call.query("timeTo")))
        }
        route("POST", "/api/utility/maps/geocodes") { call ->
            // data is a JSON list of {geofenceId, lat, lng}; each answer carries the id back as its key.
            val asked = moshi.adapter<List<GeocodeBulkItem>>(
                com.squareup.moshi.Types.newParameterizedType(List::class.java, GeocodeBulkItem::class.java)
            ).fromJson(call.form["data"] ?: "[]").orEmpty()
            ok(asked.filter { (it.lat to it.lng) !in data.unknownPlaces }
                .map { it.copy(key = it.geofenceId, address = devices.address(it.lat, it.lng)) })
        }
        route("GET", "/api/settings/cameras") { call ->
            val device = visibleDevice(call, call.query("deviceId")) ?: return@route fail(404, "DEVICE__NOT_FOUND")
            val all = data.cameras[device.id].orEmpty()
            val pageNo = call.query("pageNo")?.toIntOrNull() ?: 1
            val size = call.query("pageSize")?.toIntOrNull()?.takeIf { it > 0 } ?: 10
            // pageNo -1 asks for every camera of the device.
            ok(if (pageNo == -1) all else all.drop((pageNo.coerceAtLeast(1) - 1) * size).take(size))
        }
        route("GET", "/api/photo/tracking") { call ->
            val ids = (call.query("deviceIds") ?: "").split(",").filter { it.isNotBlank() }
            // The newest photo of each camera of each device asked for.
            ok(ids.mapNotNull { visibleDevice(call, it) }.flatMap { device ->
                data.photos[device.id].orEmpty().groupBy { it.cameraId }.values
                    .map { photos -> photos.maxByOrNull { it.timestampUTC ?: 0L }!! }
            })
        }
    }
}
