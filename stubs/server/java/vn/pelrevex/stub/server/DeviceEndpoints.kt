/*
 * Device-list endpoints of the stand-in backend (part of the BackendStub stand-in): live tracking of the
 * devices an account owns (list, changes since a time, one device), device groups, the setting list and
 * search of devices, the global search over sub-accounts, the child-user tree and its search, and
 * reverse geocoding. Answered from a DeviceStore (devices with positions, statuses, groups, expiry
 * dates; named places) and the users of BackendStore, which a test or the start seeds.
 */
package vn.pelrevex.stub.server

import java.util.WeakHashMap
import kotlin.math.abs
import okhttp3.mockwebserver.MockResponse
import vn.pelrevex.domain.models.TrackingOneResponse
import vn.pelrevex.domain.models.TrackingResponse
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.device.DeviceGeocode
import vn.pelrevex.domain.models.device.DeviceListResult
import vn.pelrevex.domain.models.devicegroup.DeviceGroup
import vn.pelrevex.domain.models.geocode.GeocodeResult
import vn.pelrevex.domain.models.user.User
import vn.pelrevex.domain.models.user.UserListResult

/**
 * The devices as the tracking server keeps them: each with its owner's user id and the time it last
 * changed (ms), so a client asking for changes since a time gets only those. Groups by owner, and named
 * places that geocoding answers with.
 */
class DeviceStore {
    class Place(val lat: Double, val lng: Double, val address: String)

    private class Entry(var device: Device, var changedAt: Long)

    private val entries = linkedMapOf<Int, Entry>()
    val groups = mutableListOf<DeviceGroup>()
    val places = mutableListOf<Place>()
    /** The clock the store stamps changes with; a test may move it. */
    var clock: () -> Long = { System.currentTimeMillis() }

    fun addDevice(device: Device): Device {
        entries[device.id] = Entry(device, clock())
        return device
    }

    /** Replaces a device's live state (status, position...) and stamps the change. */
    fun update(id: Int, change: (Device) -> Device): Device? {
        val entry = entries[id] ?: return null
        entry.device = change(entry.device)
        entry.changedAt = clock()
        return entry.device
    }

    fun device(id: Int): Device? = entries[id]?.device

    fun devicesOf(userId: String?): List<Device> = entries.values.map { it.device }.filter { it.userId == userId }

    fun changedSince(userId: String?, timeFrom: Long): List<Device> =
        entries.values.filter { it.device.userId == userId && it.changedAt > timeFrom }.map { it.device }

    fun addGroup(id: String, userId: String, name: String): DeviceGroup =
        DeviceGroup(id, userId, null, 0, name, null, null, null, null, null, null).also { groups += it }

    /** The address of the nearest named place within about 1 km, else the coordinates themselves. */
    fun address(lat: Double, lng: Double): String =
        places.filter { abs(it.lat - lat) < 0.01 && abs(it.lng - lng) < 0.01 }
            .minByOrNull { abs(it.lat - lat) + abs(it.lng - lng) }?.address
            ?: String.format(java.util.Locale.US, "%.5f, %.5f", lat, lng)

    companion object {
        /** A device with the fields the lists read; the rest stay empty. */
        fun device(
            id: Int, name: String, userId: String, status: String, lat: Double, lng: Double,
            groupId: Int? = null, favorite: Int = 0, expiredAt: String? = "2099-12-31", imei: String = "86000000000$id",
            numberPlate: String? = null, simno: String? = "09000000$id", statusDuration: Int = 60
        ): Device = Device(
            id = id, name = name, imei = imei, simno = simno, numberPlate = numberPlate, frameNumber = null, VIN = null,
            groupId = groupId, groupName = null, status = status, statusDuration = statusDuration, type = 1,
            favorite = favorite, activeDate = "2024-01-01", expiredAt = expiredAt, gps = 8, lat = lat, lng = lng,
            direction = 0, speed = if (status == "run") 40 else 0, address = null, powerVoltage = 12.5, battery = null,
            dayDistance = 0.0, drivingTime = 0.0, dayDrivingTime = 0.0, odometer = 0.0, odoEngine = 0, fuelToday = 0.0,
            stopEngineTS = null, icon = null, geofenceObj = null, timestampUTC = System.currentTimeMillis() / 1000,
            updatetimeUTC = System.currentTimeMillis() / 1000, updatetimeGPS = System.currentTimeMillis() / 1000,
            gsm = null, driver = null, driverInfo = null, govManagement = null, simStatus = 1, installSignal = null,
            photoIds = null, userId = userId, geocode = null
        )
    }
}

object DeviceEndpoints {
    private val stores = WeakHashMap<BackendStub, DeviceStore>()

    /** The devices kept by [stub]. */
    fun store(stub: BackendStub): DeviceStore = synchronized(stores) { stores.getOrPut(stub) { DeviceStore() } }

    fun register(stub: BackendStub) = with(stub) {
        val data = store(stub)

        /** The user ids [user] may see devices of: its own and its sub-accounts'. */
        fun visible(user: StubUser): Set<String?> = (listOf(user) + descendants(user.profile.id)).map { it.profile.id }.toSet()

        /**
         * Answers [call] with [result], each device with the address of its position; favorite=1 asks for
         * each device's favourite mark, else the marks read 0.
         */
        fun tracking(call: BackendStub.Call, result: List<Device>): MockResponse {
            val answered = result.map { d ->
                val geocode = if (d.lat != null && d.lng != null) DeviceGeocode(data.address(d.lat!!, d.lng!!), d.lat, d.lng) else null
                d.copy(geocode = geocode, favorite = if (call.query("favorite") == "1") d.favorite else 0)
            }
            return MockResponse().setHeader("Content-Type", "application/json").setBody(moshi.adapter(TrackingResponse::class.java)
                .toJson(TrackingResponse(200, BackendStub.now(), "OK", "SUCCESS", answered, data.clock())))
        }

        /** A user as the tree lists it, with the count of the devices it owns. */
        fun counted(user: StubUser): User = user.profile.toUser().copy(totalDevice = data.devicesOf(user.profile.id).size.toString())

        fun page(call: BackendStub.Call, list: List<Any>): List<Any> {
            val size = call.query("pageSize")?.toIntOrNull() ?: 10
            val no = (call.query("pageNo")?.toIntOrNull() ?: 1).coerceAtLeast(1)
            return list.drop((no - 1) * size).take(size)
        }

        route("GET", "/api/map/tracking") { call ->
            val userId = call.query("userId")
            if (userId !in visible(call.user!!)) return@route fail(403, "USER__FORBIDDEN")
            tracking(call, data.devicesOf(userId))
        }
        route("GET", "/api/map/tracking/items") { call ->
            val userId = call.query("userId")
            if (userId !in visible(call.user!!)) return@route fail(403, "USER__FORBIDDEN")
            tracking(call, data.changedSince(userId, call.query("timeFrom")?.toLongOrNull() ?: 0))
        }
        route("GET", "/api/map/tracking/{device_id}") { call ->
            val device = call.params[0].toIntOrNull()?.let { data.device(it) }
            if (device == null || device.userId !in visible(call.user!!)) return@route fail(404, "DEVICE__NOT_FOUND")
            MockResponse().setHeader("Content-Type", "application/json")
                .setBody(moshi.adapter(TrackingOneResponse::class.java).toJson(
                    TrackingOneResponse(data.clock(), 200, BackendStub.now(), "OK", "SUCCESS", device)))
        }
        route("GET", "/api/settings/device-group") { call ->
            val userId = call.query("userId")
            if (userId !in visible(call.user!!)) return@route fail(403, "USER__FORBIDDEN")
            ok(data.groups.filter { it.userId == userId })
        }
        route("GET", "/api/settings/devices/search-global") { call ->
            val user = call.user!!
            val owners = if (call.query("subAccount") == "false") setOf(user.profile.id) else visible(user)
            val text = call.query("fullTextSearch")?.trim()?.lowercase() ?: ""
            val found = owners.flatMap { data.devicesOf(it) }.filter { d ->
                listOf(d.name, d.imei, d.numberPlate).any { it?.lowercase()?.contains(text) == true }
            }.map { it.toDetail() }
            @Suppress("UNCHECKED_CAST")
            ok(DeviceListResult(page(call, found) as List<vn.pelrevex.domain.models.device.DeviceDetail>, found.size))
        }
        route("GET", "/api/settings/devices") { call ->
            val user = call.user!!
            val userId = call.query("userId")?.takeIf { it.isNotEmpty() } ?: user.profile.id
            if (userId !in visible(user)) return@route fail(403, "USER__FORBIDDEN")
            val owners = if (call.query("subAccount") == "true") visible(store.users.values.first { it.profile.id == userId })
            else setOf(userId)
            val name = call.query("name")?.lowercase() ?: ""
            val imei = call.query("imei")?.lowercase() ?: ""
            val found = owners.flatMap { data.devicesOf(it) }.filter {
                (it.name ?: "").lowercase().contains(name) && (it.imei ?: "").lowercase().contains(imei)
            }.map { it.toDetail() }
            ok(page(call, found))
        }
        route("GET", "/api/users/get-child-users") { call ->
            val user = call.user!!
            val parentId = call.query("parentId")?.takeIf { it.isNotEmpty() } ?: user.profile.id
            if (parentId !in visible(user)) return@route fail(403, "USER__FORBIDDEN")
            val children = store.users.values.filter { it.profile.parentId == parentId }.map(::counted)
            @Suppress("UNCHECKED_CAST")
            ok(UserListResult(page(call, children) as List<User>, children.size))
        }
        route("GET", "/api/users/search-child-users") { call ->
            val text = call.query("searchText")?.trim()?.lowercase() ?: ""
            ok(descendants(call.user!!.profile.id).map(::counted).filter { u ->
                listOf(u.name, u.username).any { it?.lowercase()?.contains(text) == true }
            })
        }
        route("GET", "/api/utility/maps/geocode") { call ->
            val lat = call.query("lat")?.toDoubleOrNull()
            val lng = call.query("lng")?.toDoubleOrNull()
            if (lat == null || lng == null) return@route fail(400, "GEOCODE__NOT_VALID")
            val address = data.address(lat, lng)
            GeocodeResult(address, address).let { ok(it, more = mapOf("results" to listOf(it))) }
        }
    }
}
