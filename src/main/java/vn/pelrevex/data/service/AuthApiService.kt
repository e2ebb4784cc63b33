/*
 * Declares the Retrofit auth endpoints: login and logout send typed bodies through the converter,
 * forgotPassword sends a prebuilt RequestBody, and getResponses reads a JSON array into
 * ModelResponse items that toModels can convert. These paths have no leading slash, so they
 * resolve relative to the base URL's path.
 */
package vn.pelrevex.data.service

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import vn.pelrevex.data.response.ModelResponse
import vn.pelrevex.domain.models.login.LoginResponse
import vn.pelrevex.domain.models.login.LogoutResponse
import vn.pelrevex.domain.models.login.SignInBody
import vn.pelrevex.domain.models.login.SignOutBody

interface AuthApiService {

    @POST("auth/login")
    @Headers("Content-Type:application/json")
    suspend fun signIn(
        @Body
        body: SignInBody,
    ): LoginResponse

    @POST("auth/logout")
    @Headers("Content-Type:application/json")
    suspend fun signOut(
        @Body
        body: SignOutBody,
    ): LogoutResponse

    @POST("auth/forgot-password")
    suspend fun forgotPassword(
        @Body
        info: RequestBody
    ): LoginResponse

    @GET("users")
    suspend fun getResponses(
    ): List<ModelResponse>
}
