/*
 * Declares authentication operations: listing models, signing in and out with typed bodies, and
 * password recovery from a raw request body. Each returns a Flow; recovery answers with the same
 * LoginResponse type as sign-in.
 */
package vn.pelrevex.domain.repository

import kotlinx.coroutines.flow.Flow
import vn.pelrevex.domain.model.Model
import vn.pelrevex.domain.models.login.LoginResponse
import vn.pelrevex.domain.models.login.LogoutResponse
import vn.pelrevex.domain.models.login.SignInBody
import vn.pelrevex.domain.models.login.SignOutBody

interface AuthRepository {
    fun getModels(): Flow<List<Model>>
    fun signIn(
        infoBody: SignInBody
    ): Flow<LoginResponse>

    fun forgotPassword(
        infoBody: okhttp3.RequestBody
    ): Flow<LoginResponse>

    fun signOut(
        infoBody: SignOutBody
    ): Flow<LogoutResponse>
}
