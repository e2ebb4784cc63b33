/*
 * Distributor endpoints of the stand-in backend (part of the BackendStub stand-in): the dashboard figures,
 * the roles a sub-account can get, creating a sub-account, moving sub-accounts under another parent and
 * moving devices to another account. Answered from the users of BackendStore, the devices of the
 * DeviceStore and a BusinessStore of roles and wallet points, which a test or the start seeds.
 */
package vn.pelrevex.stub.server

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.WeakHashMap
import okhttp3.mockwebserver.MockResponse
import vn.pelrevex.domain.models.user.DashboardStatisticResult
import vn.pelrevex.domain.models.user.UserAddRequestBody
import vn.pelrevex.domain.models.user.UserRole
import vn.pelrevex.domain.models.user.UserType

/** The roles a distributor hands out, and the wallet points of each user id. */
class BusinessStore {
    val roles = mutableListOf(
        role("2", "Distributor", UserType.DISTRIBUTOR, "DISTRIBUTOR"),
        role("3", "End user", UserType.USER, "END_USER"),
        role("4", "Monitor", UserType.USER, "MONITOR"),
    )
    val points = mutableMapOf<String, Int>()
    private var nextUserId = 1000

    fun newUserId(): String = (nextUserId++).toString()

    companion object {
        fun role(id: String, name: String, type: UserType, localeKey: String): UserRole =
            UserRole(id, name, null, null, null, null, emptyList(), 0, type.type.toInt(), localeKey)
    }
}

private val businessStores = WeakHashMap<BackendStore, BusinessStore>()

/** The roles and wallet points kept beside a BackendStore. */
val BackendStore.business: BusinessStore
    get() = synchronized(businessStores) { businessStores.getOrPut(this) { BusinessStore() } }

/** The sub-accounts under the user [id], level by level down the users' parent links. */
fun BackendStub.descendants(id: String?): List<StubUser> {
    val out = mutableListOf<StubUser>()
    var level = store.users.values.filter { it.profile.parentId == id }
    while (level.isNotEmpty()) {
        out += level
        level = level.flatMap { p -> store.users.values.filter { it.profile.parentId == p.profile.id } }
    }
    return out
}

object BusinessEndpoints {
    fun register(stub: BackendStub) = with(stub) {
        val devices = DeviceEndpoints.store(stub)

        fun isDistributor(user: StubUser) =
            user.profile.type == UserType.DISTRIBUTOR.type || user.profile.type == UserType.ADMIN.type

        /** Today as the devices' expiry dates are written (yyyy-MM-dd sorts as text). */
        fun today(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

        route("GET", "/api/dashboard/user-analysis") { call ->
            val me = call.user!!
            val target = call.query("userId")?.takeIf { it.isNotEmpty() }
                ?.let { id -> store.users.values.firstOrNull { it.profile.id == id } } ?: me
            if (!isDistributor(me)) return@route fail(403, "USER__FORBIDDEN")
            if (target != me && target !in descendants(me.profile.id)) return@route fail(403, "USER__FORBIDDEN")
            val subAccounts = descendants(target.profile.id)
            val own = devices.devicesOf(target.profile.id)
            val all = own + subAccounts.flatMap { devices.devicesOf(it.profile.id) }
            val expired = all.count { d -> d.status == "expired" || (d.expiredAt ?: "9999").take(10) < today() }
            val installed = all.count { it.activeDate != null }
            ok(DashboardStatisticResult(
                userStock = subAccounts.count { devices.devicesOf(it.profile.id).isEmpty() },
                userTotal = subAccounts.size,
                deviceStock = own.size,
                deviceTotal = all.size,
                deviceExpired = expired,
                deviceInstalled = installed,
                deviceNotInstalled = all.size - installed,
                deviceOnline = all.count { it.status == "run" || it.status == "stop" },
                point = store.business.points[target.profile.id] ?: 0
            ))
        }
        route("GET", "/api/roles/search") { _ -> ok(store.business.roles.toList()) }
        route("POST", "users") { call ->
            val me = call.user!!
            val body = moshi.adapter(UserAddRequestBody::class.java).fromJson(call.body)
                ?: return@route fail(400, "USER__NOT_VALID")
            val parent = store.users.values.firstOrNull { it.profile.id == body.parentId }
                ?: return@route fail(400, "USER__PARENT_NOT_FOUND")
            if (parent != me && parent !in descendants(me.profile.id)) return@route fail(403, "USER__FORBIDDEN")
            if (!isDistributor(parent)) return@route fail(400, "USER__NOT_CREATED_USER_WITH_PARENT_ID_IS_END_USER")
            if (body.username.isBlank() || body.password.isBlank()) return@route fail(400, "USER__NOT_VALID")
            if (store.user(body.username) != null) return@route fail(400, "USER__NAME_ALREADY_EXIST")
            val id = store.business.newUserId()
            val profile = BackendStore.profile(id, body.username, body.name, body.phone, type = body.type,
                roleId = body.roleId.toIntOrNull() ?: 0, parentId = parent.profile.id)
                .copy(address = body.address, description = body.description, timezone = body.timezone, language = body.language)
            store.addUser(profile, body.password)
            created(profile.toUser())
        }
        route("PUT", "/api/users/moves") { call ->
            val me = call.user!!
            val parentId = call.form["parentId"].orEmpty()
            val childIds = call.form["childIds"].orEmpty().trim('[', ']').split(',').map { it.trim() }.filter { it.isNotEmpty() }
            val mine = descendants(me.profile.id)
            val parent = (mine + me).firstOrNull { it.profile.id == parentId } ?: return@route fail(404, "USER__NOT_FOUND")
            val children = childIds.map { id -> mine.firstOrNull { it.profile.id == id } ?: return@route fail(404, "USER__NOT_FOUND") }
            // An account can't go under itself or under one of its own sub-accounts.
            if (children.any { it == parent || parent in descendants(it.profile.id) }) return@route fail(400, "USER__PARENT_NOT_VALID")
            children.forEach { it.profile = it.profile.copy(parentId = parent.profile.id) }
            ok(null)
        }
        route("PUT", "/api/settings/devices/moves") { call ->
            val me = call.user!!
            val targetId = call.form["userId"].orEmpty()
            val mine = descendants(me.profile.id) + me
            if (mine.none { it.profile.id == targetId }) return@route fail(404, "USER__NOT_FOUND")
            val imeis = call.form["imeis"].orEmpty().trim('[', ']').split(',').map { it.trim() }.filter { it.isNotEmpty() }
            val owners = mine.map { it.profile.id }.toSet()
            val moving = imeis.map { imei ->
                mine.flatMap { devices.devicesOf(it.profile.id) }.firstOrNull { it.imei == imei && it.userId in owners }
                    ?: return@route fail(404, "DEVICE__NOT_FOUND")
            }
            moving.forEach { device -> devices.update(device.id) { it.copy(userId = targetId) } }
            ok(null)
        }
    }

    /** The envelope with status 201, which the app reads as "created". */
    private fun BackendStub.created(result: Any): MockResponse {
        val envelope = mapOf(
            "status" to 201, "datetime" to BackendStub.now(), "message" to "Created", "messageCode" to "SUCCESS",
            "result" to moshi.adapter(result.javaClass).toJsonValue(result)
        )
        return MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json")
            .setBody(moshi.adapter(Any::class.java).toJson(envelope))
    }
}
