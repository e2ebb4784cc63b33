/*
 * The stand-in backend's in-memory data (part of the BackendStub stand-in): users with their passwords and
 * the sessions it has handed out. A test or the start seeds it; the endpoints read and change it.
 */
package vn.pelrevex.stub.server

import java.util.UUID
import vn.pelrevex.domain.models.user.UserProfile

/** A user of the stand-in: the profile the app reads, the password, and an e-mailed 2FA code if 2FA is on. */
class StubUser(var profile: UserProfile, var password: String, var twoFactorCode: String? = null)

class BackendStore {
    val users = mutableMapOf<String, StubUser>()
    private val sessions = mutableMapOf<String, String>()
    /** Devices that sign in by IMEI: IMEI to the account's username and default password. */
    val imeiLogins = mutableMapOf<String, Pair<String, String>>()
    /** E-mails a password reset was asked for. */
    val passwordResets = mutableListOf<String>()

    fun addUser(profile: UserProfile, password: String, twoFactorCode: String? = null): StubUser =
        StubUser(profile, password, twoFactorCode).also { users[profile.username!!.lowercase()] = it }

    fun user(username: String?): StubUser? = users[username?.trim()?.lowercase()]

    fun openSession(user: StubUser): String =
        UUID.randomUUID().toString().also { sessions[it] = user.profile.username!!.lowercase() }

    fun closeSession(token: String?) {
        sessions.remove(token)
    }

    fun userByToken(token: String?): StubUser? = sessions[token]?.let { users[it] }

    companion object {
        /** A profile with the fields the app reads; the rest stay empty. */
        fun profile(id: String, username: String, name: String, phone: String?, type: String = "USER",
                    roleId: Int = 1, parentId: String? = null, isCheckProfile: Int? = 0): UserProfile =
            UserProfile(
                id = id, parentId = parentId, aliasId = null, path = id, username = username, passWord = null,
                type = type, name = name, surname = null, address = "1 Example Street", email = "$username@example.com",
                phone = phone, description = null, status = "1", active = "1", createdAt = null, editedAt = null,
                stockDevice = "0", totalDevice = "0", totalPoint = null, currentPoint = null, isRenewed = null,
                timezone = "Asia/Ho_Chi_Minh", language = "vi", unitDistance = null, unitVolume = null,
                unitTemperature = null, unitWeight = null, dateFormat = null, timeFormat = null, weekFirstDay = null,
                markerStyle = null, carSorting = null, decimalSeparator = null, permission = null, startTime = null,
                endTime = null, pageMain = null, roleId = roleId, roleName = null, apiKeys = emptyList(),
                hasChild = false, distributorId = null, isCheckProfile = isCheckProfile, avatar = null
            )
    }
}
