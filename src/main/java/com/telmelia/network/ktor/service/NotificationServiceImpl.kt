/*
 * Registers and unregisters a device by POSTing a request body with an Authorization header to
 * device/register or device/unregister. Both return NetworkResult<Unit>, which reports success or
 * failure and carries no payload. Each call builds its request in the lambda given to
 * requestHandler, which executes it and converts the response. The !! makes a null result throw a
 * NullPointerException.
 */
package com.telmelia.network.ktor.service

import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.HttpClient
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf
import unnamed.DeregisterDeviceRequest
import unnamed.NetworkResult
import unnamed.RegisterDeviceRequest
import unnamed.NotificationService

class NotificationServiceImpl(
    @JvmField val baseUrl: String,
    private val client: HttpClient,
    private val requestHandler: KtorfitConverterHelper
) : NotificationService {

    override suspend fun deregister(authToken: String, request: DeregisterDeviceRequest): NetworkResult<Unit> {
        // deregister and register differ only in the path and the body type.
        return requestHandler.suspendRequest<NetworkResult<Unit>>(TypeData.createTypeData("", TypeInfo(
                NetworkResult::class,
                try {
                    typeOf<NetworkResult<Unit>>()
                } catch (e: Throwable) {
                    // A throwing typeOf falls back to null, so the TypeInfo keeps only the
                    // NetworkResult class.
                    null
                },
            )), {
                method = HttpMethod.Post
                url { takeFrom(baseUrl + "device/unregister") }
                // authToken goes into Authorization unchanged, with no scheme such as Bearer
                // prepended, so the caller must supply the full header value.
                header(HttpHeaders.Authorization, authToken)
                setBody(request)
            })!!
    }

    override suspend fun register(authToken: String, request: RegisterDeviceRequest): NetworkResult<Unit> {
        return requestHandler.suspendRequest<NetworkResult<Unit>>(TypeData.createTypeData("", TypeInfo(
                NetworkResult::class,
                try {
                    typeOf<NetworkResult<Unit>>()
                } catch (e: Throwable) {
                    null
                },
            )), {
                method = HttpMethod.Post
                url { takeFrom(baseUrl + "device/register") }
                // This follows the same header rule as deregister: the caller's authToken is sent
                // verbatim as the Authorization value.
                header(HttpHeaders.Authorization, authToken)
                setBody(request)
            })!!
    }
}
