/*
 * Declares the Retrofit calls for signing in by email, by code or through a social provider, and
 * for password recovery and token refresh. Every method except loginWithGoogle returns a Call,
 * which sends nothing until it is executed or enqueued and can run only once. Each method sets a
 * JSON Content-Type header for its body object.
 */
package com.telmelia.network

import androidx.annotation.Keep
import com.telmelia.data.Users
import com.telmelia.network.api.model.response.auth.EmailExistsResponse
import com.telmelia.network.data.AuthResponse
import com.telmelia.network.data.LoginCode
import com.telmelia.network.data.LoginEmail
import com.telmelia.network.data.LoginGoogle
import com.telmelia.network.data.RefreshTokenRequest
import com.telmelia.network.data.SocialLoginRequest
import com.telmelia.network.data.VerifyCode
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

@Keep
interface LoginApiService {
    @Headers("Content-Type: application/json")
    @POST("login")
    fun loginWithEmail(@Body body: LoginEmail): Call<AuthResponse>

    @Headers("Content-Type: application/json")
    @POST("auth/login")
    fun loginWithGoogle(@Body body: LoginGoogle): Users

    /**
     * Uses the same LoginCode body type as emailExists, so one request object can serve both the
     * recovery request and the account lookup.
     */
    @Headers("Content-Type: application/json")
    @POST("forgot")
    fun forgot(@Body body: LoginCode): Call<AuthResponse>

    /** Whether an account signs in with the email (no file in the tree gives the path). */
    @Headers("Content-Type: application/json")
    @POST("login/exists")
    fun emailExists(@Body body: LoginCode): Call<EmailExistsResponse>

    @Headers("Content-Type: application/json")
    @POST("verifyCode")
    fun verifyCode(@Body body: VerifyCode): Call<AuthResponse>

    @Headers("Content-Type: application/json")
    @POST("refresh")
    fun refreshToken(@Body body: RefreshTokenRequest): Call<AuthResponse>

    @Headers("Content-Type: application/json")
    @POST("social")
    fun loginSocial(@Body body: SocialLoginRequest): Call<AuthResponse>
}
