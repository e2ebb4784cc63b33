/*
 * Alert endpoints of the stand-in backend (part of the BackendStub stand-in): the signed-in user's alert
 * history (paged, by time and by device), marking it read, one alert's detail, the alert types, and the
 * user's notification setting, answered from a NotificationStore that a test or the start seeds.
 */
package vn.pelrevex.stub.server

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.WeakHashMap
import vn.pelrevex.domain.models.notification.EventType
import vn.pelrevex.domain.models.notification.Notification
import vn.pelrevex.domain.models.notification.NotificationDetail
import vn.pelrevex.domain.models.notification.NotificationDeviceInfo
import vn.pelrevex.domain.models.notification.NotificationEventInfo
import vn.pelrevex.domain.models.notification.NotificationResult
import vn.pelrevex.domain.models.notification.NotificationSetting
import vn.pelrevex.domain.models.user.UserSetting

/** The alerts the server has raised, the alert types it knows and each user's notification setting. */
class NotificationStore {
    /** Every alert, of every user; createdAtTs is in seconds. */
    val alerts = mutableListOf<Notification>()
    /** Alert types, as GET /api/alert/event-type lists them. */
    val eventTypes = mutableListOf<EventType>()
    /** Notification settings by user id. */
    val settings = mutableMapOf<String, UserSetting>()

    /** An alert's detail, made from the alert as the server stores it. */
    fun detail(alert: Notification): NotificationDetail = NotificationDetail(
        id = alert.id?.toIntOrNull(), userId = alert.userId, message = alert.message, isRead = alert.isRead,
        isPushedEmail = alert.isPushedEmail, isPushedSms = alert.isPushedSms, lat = alert.latitude,
        lng = alert.longitude, address = alert.address, extendedInfo = alert.extendedInfo,
        device = NotificationDeviceInfo(alert.deviceId, alert.deviceName, null), alertRule = null,
        event = NotificationEventInfo(alert.eventId, alert.eventKey, alert.eventType), geofence = alert.geofence,
        report = null, createdAtTs = alert.createdAtTs
    )
}

object NotificationEndpoints {
    private val stores = WeakHashMap<BackendStub, NotificationStore>()

    /** The alerts and settings kept by [stub]. */
    fun store(stub: BackendStub): NotificationStore = synchronized(stores) {
        stores.getOrPut(stub) { NotificationStore() }
    }

    /** The time bounds the app sends: "yyyy-MM-dd HH:mm:ss" in the phone's zone, read here as seconds. */
    private fun seconds(text: String?): Long? = text?.takeIf { it.isNotBlank() }?.let {
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(it)?.time?.div(1000)
    }

    fun register(stub: BackendStub) = with(stub) {
        val data = store(stub)
        fun mine(call: BackendStub.Call) = data.alerts.filter { it.userId?.toString() == call.user?.profile?.id }

        route("GET", "/api/notifications/v1/history") { call ->
            val deviceId = call.query("deviceId")
            val from = seconds(call.query("timeFrom"))
            val to = seconds(call.query("timeTo"))
            val pageNo = call.query("pageNo")?.toIntOrNull() ?: 1
            val pageSize = call.query("pageSize")?.toIntOrNull() ?: 10
            // Newest first; timeTo is the exclusive cursor the next page is asked from.
            val found = mine(call)
                .filter { deviceId.isNullOrEmpty() || it.deviceId?.toString() == deviceId }
                .filter { from == null || (it.createdAtTs ?: 0) >= from }
                .filter { to == null || (it.createdAtTs ?: 0) < to }
                .sortedByDescending { it.createdAtTs ?: 0 }
            ok(NotificationResult(found.drop((pageNo - 1) * pageSize).take(pageSize), found.size))
        }
        route("PUT", "/api/notifications/v1/history/mark_read_all") { call ->
            mine(call).forEach { it.isRead = 1 }
            ok(null)
        }
        route("GET", "/api/notifications/v1/history/key/{notification_key}") { call ->
            val alert = mine(call).firstOrNull { it.key == call.params[0] }
                ?: return@route fail(404, "NOTIFICATION__NOT_FOUND")
            ok(data.detail(alert))
        }
        route("GET", "/api/notifications/v1/history/{notification_id}") { call ->
            val alert = mine(call).firstOrNull { it.id == call.params[0] }
                ?: return@route fail(404, "NOTIFICATION__NOT_FOUND")
            ok(data.detail(alert))
        }
        route("GET", "/api/alert/event-type") { _ -> ok(data.eventTypes.toList()) }
        route("POST", "/api/settings/notification") { call ->
            val userId = call.form["userId"]?.takeIf { it != "null" } ?: call.user?.profile?.id
                ?: return@route fail(400, "USER__NOT_FOUND")
            val notification = moshi.adapter(NotificationSetting::class.java).fromJson(call.form["notification"] ?: "")
                ?: return@route fail(400, "SETTING__NOT_VALID")
            val setting = (data.settings[userId] ?: UserSetting(userId.toInt(), BackendStub.now(), null, null))
                .copy(notification = notification, updatedAt = BackendStub.now())
            data.settings[userId] = setting
            ok(setting)
        }
        // The user id is matched as digits only, so /api/settings/commands, devices and the other
        // named settings routes never land here whatever order they are registered in.
        route("GET", "/api/settings/(\\d+)") { call ->
            val setting = data.settings[call.params[0]] ?: return@route fail(404, "SETTING__NOT_FOUND")
            ok(setting)
        }
    }
}
