/*
 * Declares one Retrofit GET of the subscription path. The converter configured on the Retrofit
 * instance decodes the reply into a Subscription.
 */
package com.telmelia.network

import androidx.annotation.Keep
import com.telmelia.data.Subscription
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers

@Keep
interface BillingService {
    @Headers("Content-Type: application/json")
    @GET("subscription")
    fun subscription(): Call<Subscription>
}
