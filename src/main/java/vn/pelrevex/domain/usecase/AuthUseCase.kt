/*
 * Passes sign-in, sign-out and password-reset requests to AuthRepository and returns its Flows as
 * they are. Sign-in and sign-out take typed bodies and the reset takes a raw okhttp RequestBody,
 * yet the reset shares the LoginResponse type with sign-in.
 */
package vn.pelrevex.domain.usecase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import okhttp3.RequestBody

import vn.pelrevex.domain.models.login.LoginResponse
import vn.pelrevex.domain.models.login.LogoutResponse
import vn.pelrevex.domain.models.login.SignInBody
import vn.pelrevex.domain.models.login.SignOutBody
import vn.pelrevex.domain.repository.AuthRepository

class AuthUseCase @Inject constructor(private val repository: AuthRepository) {
    fun signIn(infoBody: SignInBody): Flow<LoginResponse> = repository.signIn(infoBody)
    fun signOut(infoBody: SignOutBody): Flow<LogoutResponse> = repository.signOut(infoBody)
    fun forgotPassword(body: RequestBody): Flow<LoginResponse> = repository.forgotPassword(body)
}
