/*
 * Account endpoints of the stand-in backend (part of the BackendStub stand-in): avatar upload, password (one's own
 * or a sub-account's) and username changes, the linked login e-mail with its e-mailed confirmation codes, and the parent distributor,
 * answered from AccountStore with the message codes the app's LinkEmailErrorCode / ChangeUsernameErrorCode read.
 * The profile GET/PUT and auth/logout are in AuthEndpoints.
 */
package vn.pelrevex.stub.server

import java.util.WeakHashMap
import okhttp3.MultipartReader
import okio.Buffer
import vn.pelrevex.domain.models.user.AvatarDetail
import vn.pelrevex.domain.models.user.Distributor
import vn.pelrevex.domain.models.user.UserLink

/** A confirmation code the stand-in "e-mailed": to whom, the code, and what it confirms. */
class StubMail(val to: String, val code: String, val purpose: String)

/** An uploaded avatar: its file name and bytes, served back under /api/files/{name}. */
class StubFile(val name: String, val bytes: ByteArray)

/**
 * In-memory account state for one BackendStore, reached through the account extension below; the
 * route handlers in AccountEndpoints change its lists and maps directly.
 */
class AccountStore {
    /** Distributors by the id of the user they serve as parent (a profile's parentId). */
    val distributors = mutableMapOf<String, Distributor>()
    /**
     * The handlers treat type 1 as the login e-mail: change-username looks up the address as a
     * type 1 link, and POST /api/user-link uses type 1 when none is given.
     */
    val userLinks = mutableListOf<UserLink>()
    /**
     * Every code mailed, oldest first. takeCode checks only the newest code for a purpose, and
     * lastCode reads the newest code sent to an address.
     */
    val mails = mutableListOf<StubMail>()
    val files = mutableMapOf<String, StubFile>()
    /**
     * Both counters start at 1 and only go up, so a deleted link's id or a file name is never
     * handed out again.
     */
    private var nextLinkId = 1
    private var nextFile = 1
    private val random = java.util.Random()

    /**
     * The stored Int userId is compared as a string, so "12" matches 12. A null userId matches
     * links whose userId is null. A null type matches every type.
     */
    fun linksOf(userId: String?, type: Int? = null): List<UserLink> =
        userLinks.filter { it.userId?.toString() == userId && (type == null || it.type == type) }

    /**
     * toIntOrNull stores a null userId for a non-numeric id. The link takes the next nextLinkId
     * and the current time in milliseconds, and is appended to userLinks.
     */
    fun addLink(userId: String, key: String, type: Int, userName: String?): UserLink =
        UserLink(nextLinkId++, null, type, userId.toIntOrNull(), key, null, System.currentTimeMillis(), userName)
            .also { userLinks += it }

    /** Makes a six-digit code and records it as e-mailed to [to] for [purpose]. */
    fun mailCode(to: String, purpose: String): String =
        String.format("%06d", random.nextInt(1_000_000)).also { mails += StubMail(to, it, purpose) }

    /** The last code mailed for [purpose], if it equals [code]; a used code is spent. */
    fun takeCode(purpose: String, code: String?): Boolean {
        val mail = mails.lastOrNull { it.purpose == purpose } ?: return false
        // A wrong or null code leaves the codes in place, so the user can try again.
        if (mail.code != code) return false
        // Success drops every code of this purpose, so the same code can't confirm twice. Codes
        // for other purposes stay.
        mails.removeAll { it.purpose == purpose }
        return true
    }

    /**
     * Matches the address ignoring case, for any purpose. Gives null when nothing was sent.
     */
    fun lastCode(to: String): String? = mails.lastOrNull { it.to.equals(to, ignoreCase = true) }?.code

    fun addFile(originalName: String?, bytes: ByteArray): StubFile {
        // The extension falls back to "jpg" when the name is null or has no dot: "me.png" gives
        // png, "photo" gives jpg.
        val ext = originalName?.substringAfterLast('.', "jpg") ?: "jpg"
        // The counter keeps names apart, so uploads never overwrite each other. The first upload
        // of "me.png" becomes avatar-1.png.
        return StubFile("avatar-${nextFile++}.$ext", bytes).also { files[it.name] = it }
    }
}

/**
 * Weak keys keep an AccountStore only while its BackendStore is reachable. The getter locks this
 * map because WeakHashMap is not synchronized itself.
 */
private val accountStores = WeakHashMap<BackendStore, AccountStore>()

/** The account data kept beside a BackendStore. */
val BackendStore.account: AccountStore
    get() = synchronized(accountStores) { accountStores.getOrPut(this) { AccountStore() } }

object AccountEndpoints {
    /** Uploads above this size are refused with 411, which the app shows as "picture too large". */
    const val MAX_AVATAR_BYTES = 2 * 1024 * 1024
    /**
     * Only letters, digits, dots and underscores; the 4 to 30 length is checked separately.
     */
    private val USER_NAME = Regex("[A-Za-z0-9._]+")

    fun register(stub: BackendStub) = with(stub) {
        route("PUT", "/api/users/avatar") { call ->
            val user = call.user!!
            // Null, and so 400, when the request has no Content-Type, no boundary or no part named
            // avatar.
            val upload = readFile(call, "avatar") ?: return@route fail(400, "USER__AVATAR_NOT_VALID")
            // Uses > rather than >=, so exactly 2,097,152 bytes passes and 2,097,153 is refused.
            if (upload.second.size > MAX_AVATAR_BYTES) return@route fail(411, "USER__AVATAR_OVER_SIZE")
            val file = store.account.addFile(upload.first, upload.second)
            // Keeps the scheme, host and port the app called, swaps the path and drops the query,
            // so the URL is answered by the files route below.
            val url = call.request.requestUrl!!.newBuilder().encodedPath("/api/files/${file.name}").query(null).build()
            user.profile = user.profile.copy(avatar = AvatarDetail(file.name, url.toString()))
            ok(user.profile)
        }
        // Looks the name up in the files addFile filled. Unknown names give 404, and the
        // Content-Type is image/jpeg whatever the stored extension.
        route("GET", "files/{name}", open = true) { call ->
            val file = store.account.files[call.params[0]] ?: return@route fail(404, "NOT_FOUND")
            okhttp3.mockwebserver.MockResponse().setResponseCode(200).setHeader("Content-Type", "image/jpeg")
                .setBody(Buffer().write(file.bytes))
        }
        route("PUT", "/api/users/change-password") { call ->
            val user = call.user!!
            val password = call.form["password"].orEmpty()
            // The signed-in user's own password, or that of one of its sub-accounts.
            val target = (listOf(user) + descendants(user.profile.id)).firstOrNull { it.profile.id == call.form["userId"] }
            when {
                target == null -> fail(404, "USER__NOT_FOUND")
                password.isEmpty() -> fail(400, "USER__PASSWORD_NOT_VALID")
                else -> {
                    // Answers with the changed account's profile, which for a sub-account is not
                    // the caller's.
                    target.password = password
                    ok(target.profile)
                }
            }
        }
        // Two calls: one without a code mails a code to the user's type 1 address, and one with
        // the code renames. The purpose holds the lowercased new name, so a code asked for "Alice"
        // also confirms "alice" but not "bob".
        route("PUT", "/api/users/change/user-name") { call ->
            val user = call.user!!
            val newName = call.form["userNameNew"].orEmpty().trim()
            val code = call.form["code"].orEmpty()
            val email = store.account.linksOf(user.profile.id, 1).firstOrNull()?.key
            val purpose = "user-name:${user.profile.id}:${newName.lowercase()}"
            when {
                email == null -> fail(400, "USER_LINK__NOT_FOUND")
                // Counted after trim(): "abc" fails, and so does a 31-character name.
                newName.length !in 4..30 -> fail(400, "USER_NAME_LENGTH_INVALID")
                !USER_NAME.matches(newName) -> fail(400, "USER__USER_NAME_INVALID")
                // Every check runs again on the confirming call, so a name taken between the two
                // calls is refused then.
                store.user(newName) != null -> fail(400, "USER__USER_NAME_ALREADY_EXIST")
                code.isEmpty() -> {
                    store.account.mailCode(email, purpose)
                    ok(null)
                }
                !store.account.takeCode(purpose, code) -> fail(400, "USER_LINK__CODE_EXPIRED")
                else -> {
                    // store.users is keyed by the lowercased name. The old key is removed before
                    // the new one is put, so the user is found only under the new name.
                    store.users.remove(user.profile.username!!.lowercase())
                    user.profile = user.profile.copy(username = newName)
                    store.users[newName.lowercase()] = user
                    // The user's links get the new userName as well.
                    store.account.userLinks.replaceAll { if (it.userId?.toString() == user.profile.id) it.copy(userName = newName) else it }
                    ok(null)
                }
            }
        }
        route("GET", "/api/user-link") { call ->
            val userId = call.query("userId")?.takeIf { it.isNotEmpty() } ?: call.user!!.profile.id
            ok(store.account.linksOf(userId, call.query("type")?.toIntOrNull()))
        }
        route("POST", "/api/user-link") { call ->
            val user = call.user!!
            val key = call.form["key"].orEmpty().trim()
            val type = call.form["type"]?.toIntOrNull() ?: 1
            val code = call.form["code"].orEmpty()
            val purpose = "link:${user.profile.id}:${key.lowercase()}"
            when {
                key.isEmpty() -> fail(400, "USER_LINK__KEY_NOT_VALID")
                // Any user's link with the same type and key, ignoring case, blocks this one. The
                // check runs before a code is mailed and again when the code comes back.
                store.account.userLinks.any { it.type == type && it.key.equals(key, ignoreCase = true) } ->
                    fail(400, "USER_LINK__KEY_ALREADY_EXIST")
                code.isEmpty() -> {
                    // The code goes to the address being linked, not to one already on the
                    // account.
                    store.account.mailCode(key, purpose)
                    ok(null)
                }
                !store.account.takeCode(purpose, code) -> fail(400, "USER_LINK__CODE_EXPIRED")
                else -> ok(store.account.addLink(user.profile.id!!, key, type, user.profile.username))
            }
        }
        route("DELETE", "/api/user-link/{link_id}") { call ->
            val user = call.user!!
            // Only the caller's own links can be found, so someone else's link id gives 404.
            val link = store.account.userLinks.firstOrNull {
                it.id?.toString() == call.params[0] && it.userId?.toString() == user.profile.id
            } ?: return@route fail(404, "USER_LINK__NOT_FOUND")
            val code = call.query("code").orEmpty()
            // The purpose is tied to the link id. The code arrives as a query parameter and is
            // mailed to the link's own key.
            val purpose = "unlink:${link.id}"
            when {
                code.isEmpty() -> {
                    store.account.mailCode(link.key!!, purpose)
                    ok(null)
                }
                !store.account.takeCode(purpose, code) -> fail(400, "USER_LINK__CODE_EXPIRED")
                else -> {
                    store.account.userLinks.remove(link)
                    ok(null)
                }
            }
        }
        route("GET", "/api/distributor/parent") { call ->
            val user = call.user!!
            // A null parentId is looked up as the empty string.
            val distributor = store.account.distributors[user.profile.parentId.orEmpty()]
                ?: return@route fail(404, "DISTRIBUTOR__NOT_FOUND")
            ok(distributor)
        }
    }

    /** The named file part of a multipart body: its file name and bytes. */
    private fun readFile(call: BackendStub.Call, field: String): Pair<String?, ByteArray>? {
        val type = call.request.getHeader("Content-Type") ?: return null
        val boundary = Regex("boundary=([^;]+)").find(type)?.groupValues?.get(1) ?: return null
        // Reads a clone of the Buffer, so the recorded request body stays whole.
        MultipartReader(call.request.body.clone(), boundary).use { reader ->
            while (true) {
                // Parts are read in order. Running out before a part with the wanted name gives
                // null.
                val part = reader.nextPart() ?: return null
                val disposition = part.headers["Content-Disposition"].orEmpty()
                val bytes = part.body.readByteArray()
                if (Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) == field) {
                    // The file name is null when the part has none, and addFile then uses jpg.
                    return Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) to bytes
                }
            }
        }
    }
}
