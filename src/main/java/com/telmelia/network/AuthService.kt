/*
 * Declares one Retrofit call that posts a SendCodeRequest to passwordless/start. Its Void result
 * carries no body, only the response status.
 */
package com.telmelia.network

import androidx.annotation.Keep
import com.telmelia.network.api.model.request.auth.SendCodeRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

@Keep
interface AuthService {
    @POST("passwordless/start")
    fun sendCode(@Body body: SendCodeRequest): Call<Void>
}
