package com.telmelia.network.ktor.service

import de.jensklingenberg.ktorfit.internal.a
import io.ktor.client.HttpClient
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom
import io.ktor.util.reflect.typeInfo
import unnamed.BillingService
import unnamed.Capability
import unnamed.NetworkResult
import unnamed.SubscriptionResponse
import unnamed.VerificationSession

class BillingServiceImpl(
  private val baseUrl: String,
  private val httpClient: HttpClient,
  private val ktorfit: a
) : BillingService {

  override suspend fun getSubscription(orgId: String): NetworkResult<SubscriptionResponse> {
    // The !! makes a null result throw NullPointerException instead of returning null.
    return ktorfit.a(httpClient, {
      method = HttpMethod.Get
      url {
        // The path is baseUrl followed directly by orgId, so baseUrl must carry its own trailing
        // separator.
        takeFrom(baseUrl + orgId)
      }
    }, typeInfo<NetworkResult<SubscriptionResponse>>(), "")!!
  }

  override suspend fun getCapabilities(userId: String): NetworkResult<List<Capability>> {
    return ktorfit.a(httpClient, {
      method = HttpMethod.Get
      url {
        takeFrom(baseUrl + userId)
      }
    }, typeInfo<NetworkResult<List<Capability>>>(), "")!!
  }

  override suspend fun createVerificationSession(userId: String): NetworkResult<VerificationSession> {
    return ktorfit.a(httpClient, {
      // This is a POST with no body set, so the user id travels only in the path.
      method = HttpMethod.Post
      url {
        takeFrom(baseUrl + userId)
      }
    }, typeInfo<NetworkResult<VerificationSession>>(), "")!!
  }
}
