/*
 * Sign-in endpoints of the stand-in backend (part of the BackendStub stand-in), answered from BackendStore
 * with the message codes the app's LoginErrorCode reads.
 */
package vn.pelrevex.stub.server

import vn.pelrevex.domain.models.login.LoginImeiModel
import vn.pelrevex.domain.models.login.LoginModel
import vn.pelrevex.domain.models.login.SignInBody

object AuthEndpoints {
    fun register(stub: BackendStub) = with(stub) {
        route("POST", "auth/login", open = true) { call ->
            val body = moshi.adapter(SignInBody::class.java).fromJson(call.body)!!
            val user = store.user(body.username)
            when {
                user == null || user.password != body.password -> fail(400, "AUTH__NOT_VALID")
                user.twoFactorCode != null && body.code != user.twoFactorCode -> fail(303, "AUTH__WAITING_2FA_CODE")
                else -> ok(LoginModel(store.openSession(user), user.profile.username!!, "2099-12-31T00:00:00Z", "map"),
                    "AUTH__SUCCESS")
            }
        }
        route("POST", "auth/logout") { call ->
            store.closeSession(call.request.getHeader("Authorization"))
            ok(null)
        }
        route("POST", "auth/login/imei", open = true) { call ->
            val account = store.imeiLogins[call.form["imei"]] ?: return@route fail(400, "AUTH__NOT_VALID")
            ok(LoginImeiModel(account.first, account.second), "AUTH__SUCCESS")
        }
        route("POST", "auth/forgot-password", open = true) { call ->
            val email = call.form["email"] ?: Regex("\"email\"\\s*:\\s*\"([^\"]*)\"").find(call.body)?.groupValues?.get(1)
            val known = store.users.values.any { it.profile.email.equals(email, ignoreCase = true) }
            if (!known) return@route fail(400, "AUTH__NOT_VALID")
            store.passwordResets += email!!
            ok(null)
        }
        route("GET", "/api/users/profile") { call -> ok(call.user!!.profile) }
        route("PUT", "/api/users/profile/update") { call ->
            val user = call.user!!
            val form = call.form
            user.profile = user.profile.copy(
                name = form["name"] ?: user.profile.name, phone = form["phone"] ?: user.profile.phone,
                email = form["email"] ?: user.profile.email, address = form["address"] ?: user.profile.address,
                isCheckProfile = 0
            )
            ok(user.profile)
        }
    }
}
