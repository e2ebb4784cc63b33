/*
 * Landmark (POI) and geofence endpoints of the stand-in backend (part of the BackendStub stand-in),
 * answered from PlacesStore: the account screens' paged lists, details and edits, and the map's
 * read-all form (pageNo=-1) of the same routes.
 */
package vn.pelrevex.stub.server

import com.squareup.moshi.Types
import java.util.WeakHashMap
import vn.pelrevex.domain.models.fence.Fence
import vn.pelrevex.domain.models.fence.FenceResult
import vn.pelrevex.domain.models.fence.GeoPoint
import vn.pelrevex.domain.models.landmark.Landmark
import vn.pelrevex.domain.models.landmark.LandmarkResult

/** The landmarks and geofences of every user; ids are handed out in creation order. */
class PlacesStore {
    val landmarks = mutableListOf<Landmark>()
    val fences = mutableListOf<Fence>()
    private var nextLandmarkId = 1
    private var nextFenceId = 1

    /** Stores [landmark] under a new id (its own id is ignored) and returns the stored copy. */
    fun addLandmark(landmark: Landmark): Landmark =
        landmark.copy(id = nextLandmarkId++).also { landmarks += it }

    fun addFence(fence: Fence): Fence = fence.copy(id = nextFenceId++).also { fences += it }

    fun landmark(id: String): Landmark? = landmarks.firstOrNull { it.id.toString() == id }

    fun fence(id: String): Fence? = fences.firstOrNull { it.id.toString() == id }

    fun landmarksOf(userId: String?): List<Landmark> = landmarks.filter { it.userId?.toString() == userId }

    fun fencesOf(userId: String?): List<Fence> = fences.filter { it.userId == userId }

    /** Whether another landmark of [userId] than [id] already has [name] (names are unique per user). */
    fun landmarkNameTaken(userId: Int?, name: String?, id: Int = 0): Boolean =
        landmarks.any { it.id != id && it.userId == userId && it.name.equals(name, ignoreCase = true) }

    fun fenceNameTaken(userId: String?, name: String?, id: Int = 0): Boolean =
        fences.any { it.id != id && it.userId == userId && it.name.equals(name, ignoreCase = true) }
}

private val placesStores = WeakHashMap<BackendStore, PlacesStore>()

/** The landmarks and fences kept beside a BackendStore. */
val BackendStore.places: PlacesStore
    get() = synchronized(placesStores) { placesStores.getOrPut(this) { PlacesStore() } }

object PlacesEndpoints {
    fun register(stub: BackendStub) = with(stub) {
        val pointsAdapter = moshi.adapter<List<GeoPoint>>(Types.newParameterizedType(List::class.java, GeoPoint::class.java))

        /** The owner a list is asked for: the userId query, else the signed-in user. */
        fun owner(call: BackendStub.Call): String? =
            call.query("userId")?.takeIf { it.isNotEmpty() } ?: call.user!!.profile.id

        /** pageNo -1 answers the whole list; a page number answers {content, totalRecord} of that page. */
        fun <T> page(call: BackendStub.Call, all: List<T>, wrap: (List<T>, Int) -> Any) =
            when (val pageNo = call.query("pageNo")?.toIntOrNull() ?: 1) {
                -1 -> ok(all)
                else -> {
                    val size = call.query("pageSize")?.toIntOrNull()?.takeIf { it > 0 } ?: 10
                    ok(wrap(all.drop((pageNo.coerceAtLeast(1) - 1) * size).take(size), all.size))
                }
            }

        fun number(text: String?): Double? = text?.toDoubleOrNull()

        route("GET", "/api/pois") { call ->
            page(call, store.places.landmarksOf(owner(call))) { content, total -> LandmarkResult(content, total) }
        }
        route("GET", "/api/pois/{landmark_id}") { call ->
            store.places.landmark(call.params[0])?.let { ok(it) } ?: fail(404, "POI__NOT_FOUND")
        }
        route("POST", "/api/pois") { call ->
            val form = call.form
            val landmark = Landmark(
                name = form["name"], poiType = form["poiType"]?.toIntOrNull(), description = form["description"],
                latitude = number(form["latitude"]), longitude = number(form["longitude"]),
                userId = form["userId"]?.toIntOrNull() ?: call.user!!.profile.id?.toIntOrNull(),
                active = form["active"]?.toIntOrNull() ?: 1,
            )
            if (landmark.name.isNullOrBlank() || landmark.latitude == null || landmark.longitude == null)
                return@route fail(400, "POI__NOT_VALID")
            if (store.places.landmarkNameTaken(landmark.userId, landmark.name)) return@route fail(400, "POI__NAME_EXISTED")
            ok(store.places.addLandmark(landmark))
        }
        route("PUT", "/api/pois/{landmark_id}") { call ->
            val old = store.places.landmark(call.params[0]) ?: return@route fail(404, "POI__NOT_FOUND")
            val form = call.form
            val updated = old.copy(
                name = form["name"] ?: old.name, poiType = form["poiType"]?.toIntOrNull() ?: old.poiType,
                description = form["description"] ?: old.description,
                latitude = number(form["latitude"]) ?: old.latitude, longitude = number(form["longitude"]) ?: old.longitude,
                active = form["active"]?.toIntOrNull() ?: old.active,
            )
            if (store.places.landmarkNameTaken(updated.userId, updated.name, updated.id)) return@route fail(400, "POI__NAME_EXISTED")
            store.places.landmarks[store.places.landmarks.indexOf(old)] = updated
            ok(updated)
        }
        route("DELETE", "/api/pois/{landmark_id}") { call ->
            val old = store.places.landmark(call.params[0]) ?: return@route fail(404, "POI__NOT_FOUND")
            store.places.landmarks.remove(old)
            ok(old)
        }

        route("GET", "/api/geofences") { call ->
            var fences = store.places.fencesOf(owner(call))
            if (call.query("orderBy") == "createdAt") {
                // ids grow with creation, so they order the fences by createdAt
                fences = if (call.query("orderType").equals("ASC", true)) fences.sortedBy { it.id }
                else fences.sortedByDescending { it.id }
            }
            page(call, fences) { content, total -> FenceResult(content, total) }
        }
        route("GET", "/api/geofences/{fence_id}") { call ->
            store.places.fence(call.params[0])?.let { ok(it) } ?: fail(404, "GEOFENCE__NOT_FOUND")
        }

        fun readFence(call: BackendStub.Call, old: Fence?): Fence {
            val form = call.form
            return (old ?: Fence(userId = form["userId"]?.takeIf { it.isNotEmpty() && it != "null" } ?: call.user!!.profile.id)).copy(
                name = form["name"] ?: old?.name, type = form["type"] ?: old?.type,
                active = form["active"]?.toIntOrNull() ?: old?.active ?: 1,
                description = form["description"]?.takeIf { it != "null" } ?: old?.description,
                radius = number(form["radius"]) ?: old?.radius,
                points = form["points"]?.let { runCatching { pointsAdapter.fromJson(it) }.getOrNull() } ?: old?.points,
                encodedPoint = form["encodedPoints"]?.takeIf { it != "null" } ?: old?.encodedPoint,
                neLat = number(form["neLat"]) ?: old?.neLat, neLng = number(form["neLng"]) ?: old?.neLng,
                swLat = number(form["swLat"]) ?: old?.swLat, swLng = number(form["swLng"]) ?: old?.swLng,
            )
        }

        fun valid(fence: Fence): Boolean = !fence.name.isNullOrBlank() && when (fence.type) {
            "circle" -> (fence.radius ?: 0.0) > 0 && !fence.points.isNullOrEmpty()
            "polygon" -> (fence.points?.size ?: 0) >= 3
            else -> false
        }

        route("POST", "/api/geofences") { call ->
            val fence = readFence(call, null)
            if (!valid(fence)) return@route fail(400, "GEOFENCE__NOT_VALID")
            if (store.places.fenceNameTaken(fence.userId, fence.name)) return@route fail(400, "GEOFENCE__NAME_EXISTED")
            ok(store.places.addFence(fence))
        }
        route("PUT", "/api/geofences/{fence_id}") { call ->
            val old = store.places.fence(call.params[0]) ?: return@route fail(404, "GEOFENCE__NOT_FOUND")
            val fence = readFence(call, old)
            if (!valid(fence)) return@route fail(400, "GEOFENCE__NOT_VALID")
            if (store.places.fenceNameTaken(fence.userId, fence.name, fence.id)) return@route fail(400, "GEOFENCE__NAME_EXISTED")
            store.places.fences[store.places.fences.indexOf(old)] = fence
            ok(fence)
        }
        route("DELETE", "/api/geofences/{fence_id}") { call ->
            val old = store.places.fence(call.params[0]) ?: return@route fail(404, "GEOFENCE__NOT_FOUND")
            store.places.fences.remove(old)
            ok(old)
        }
    }
}
