/*
 * Wraps each AuthApiService call in a cold Flow for the AuthRepository interface. When collected,
 * each flow makes one service call and emits its single result. Nothing runs before collection,
 * and every new collection repeats the call. Only the models call maps its response, through
 * toModels, before emitting.
 */
package vn.pelrevex.data.repository.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody
import vn.pelrevex.data.response.toModels
import vn.pelrevex.data.service.AuthApiService
import vn.pelrevex.domain.model.Model
import vn.pelrevex.domain.models.login.LoginResponse
import vn.pelrevex.domain.models.login.LogoutResponse
import vn.pelrevex.domain.models.login.SignInBody
import vn.pelrevex.domain.models.login.SignOutBody
import vn.pelrevex.domain.repository.AuthRepository

class AuthRepositoryImpl(private val apiService: AuthApiService) : AuthRepository {
    /**
     * Unlike the calls below, a failure here is not caught at all; the exception goes straight to
     * the collector.
     */
    override fun getModels(): Flow<List<Model>> = flow {
        val response = apiService.getResponses()
        emit(response.toModels())
    }

    /**
     * The catch rethrows the same exception, so a failed service call still ends the flow with
     * that exception at the collector.
     */
    override fun signIn(infoBody: SignInBody): Flow<LoginResponse> = flow {
        try {
            val response = apiService.signIn(infoBody)
            emit(response)
        } catch (e: Exception) {
            throw e
        }
    }
    override fun signOut(infoBody: SignOutBody): Flow<LogoutResponse> = flow {
        try {
            val response = apiService.signOut(infoBody)
            emit(response)
        } catch (e: Exception) {
            throw e
        }
    }

    /**
     * Takes a raw okhttp RequestBody rather than a typed body, so the caller builds and encodes
     * the payload; the reply is read as a LoginResponse.
     */
    override fun forgotPassword(infoBody: RequestBody): Flow<LoginResponse> = flow {
        try {
            val response = apiService.forgotPassword(infoBody)
            emit(response)
        } catch (e: Exception) {
            throw e
        }
    }
}
