/*
 * Issues two GET calls to trust-registration endpoints through a Ktorfit converter helper, each
 * returning a NetworkResult whose payload type is passed as runtime TypeData. Both methods follow
 * the same path: reject a blank baseUrl, append a fixed path, put the caller's id in the
 * Authorization header, then hand the request builder to suspendRequest. Only constructor values
 * are shared, so the calls can run in any order.
 */
package com.telmelia.network.ktor.service

import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.HttpClient
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom
import io.ktor.util.reflect.typeInfo
import unnamed.ApiService
import unnamed.NetworkResult
import com.telmelia.network.api.model.response.api.RegistrationProfileResponse
import com.telmelia.network.api.model.response.api.TollFreeNumberRegistrationResponse

class ApiServiceImpl(private val baseUrl: String,private val httpClient: HttpClient ,private val ktorfit: KtorfitConverterHelper) : ApiService {
  
  override suspend fun getRegistrationProfile(id: String): NetworkResult<RegistrationProfileResponse> {
    // The !! turns a null from suspendRequest into a NullPointerException, so callers never
    // receive null.
    return ktorfit.suspendRequest(TypeData.createTypeData("", typeInfo<NetworkResult<RegistrationProfileResponse>>()), {
      method = HttpMethod.Get
      url {
        require(baseUrl.isNotBlank()) { "Missing base URL! Consider adding it to KtorfitBuilder to use relative URLs" }
        // Plain concatenation adds no separator, so baseUrl ends with "/".
        takeFrom(baseUrl + "trust/registration")
      }
      // The id becomes the whole header value as given, with no scheme prefix added here.
      header(HttpHeaders.Authorization, id)
    })!!
  }

  override suspend fun getTollFreeNumberRegistrationsLite(id: String): NetworkResult<List<TollFreeNumberRegistrationResponse>> {
    return ktorfit.suspendRequest(TypeData.createTypeData("", typeInfo<NetworkResult<List<TollFreeNumberRegistrationResponse>>>()), {
      method = HttpMethod.Get
      url {
        require(baseUrl.isNotBlank()) { "Missing base URL! Consider adding it to KtorfitBuilder to use relative URLs" }
        takeFrom(baseUrl + "trust/tfn-registrations")
      }
      header(HttpHeaders.Authorization, id)
    })!!
  }

}
