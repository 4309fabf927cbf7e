/*
 * Wraps three billing endpoints, each building its request through the Ktorfit converter helper
 * from a fixed path appended to baseUrl, with the expected NetworkResult type given as TypeData.
 * Two methods read the subscription and the capability list with GET, and one starts a
 * verification session with POST. None of them adds headers or checks that baseUrl is non-blank,
 * unlike the registration calls.
 */
package com.telmelia.network.ktor.service

import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.HttpClient
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom
import io.ktor.util.reflect.typeInfo
import unnamed.BillingService
import com.telmelia.network.api.model.response.billing.CapabilityResponse
import unnamed.NetworkResult
import com.telmelia.network.api.model.response.billing.SubscriptionResponse
import com.telmelia.network.api.model.response.billing.VerificationSessionResponse

class BillingServiceImpl(
  private val baseUrl: String,
  private val httpClient: HttpClient,
  private val ktorfit: KtorfitConverterHelper
) : BillingService {

  /**
   * With no arguments, this request is the same on every call; a baseUrl ending in "v1/" yields a
   * path ending "v1/subscription".
   */
  override suspend fun getSubscription(): NetworkResult<SubscriptionResponse> {
    return ktorfit.suspendRequest(TypeData.createTypeData("", typeInfo<NetworkResult<SubscriptionResponse>>()), {
      method = HttpMethod.Get
      url {
        // The path follows baseUrl directly, so baseUrl must carry its own trailing separator.
        takeFrom(baseUrl + "subscription")
      }
    })!!
  }

  override suspend fun getCapabilities(): NetworkResult<List<CapabilityResponse>> {
    // The List element type is part of the TypeData, so the helper is asked for a list of
    // CapabilityResponse rather than one object.
    return ktorfit.suspendRequest(TypeData.createTypeData("", typeInfo<NetworkResult<List<CapabilityResponse>>>()), {
      method = HttpMethod.Get
      url {
        takeFrom(baseUrl + "capability")
      }
    })!!
  }

  override suspend fun createVerificationSession(): NetworkResult<VerificationSessionResponse> {
    return ktorfit.suspendRequest(TypeData.createTypeData("", typeInfo<NetworkResult<VerificationSessionResponse>>()), {
      // This is a POST with no body set; the server knows the user from the session.
      method = HttpMethod.Post
      url {
        takeFrom(baseUrl + "subscription/setupMobileKYC")
      }
    })!!
  }
}
