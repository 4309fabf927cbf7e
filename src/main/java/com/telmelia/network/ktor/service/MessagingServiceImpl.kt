/*
 * Sends one POST to lang/suggestions with an AISuggestionsRequest body and headers built from
 * path. It returns the converted NetworkResult<AISuggestionsResponse>, and requestHandler receives
 * the expected result type and a builder lambda, then performs the call.
 */
package com.telmelia.network.ktor.service

import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.HttpClient
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf
import com.telmelia.network.api.model.request.messaging.AISuggestionsRequest
import com.telmelia.network.api.model.response.messaging.AISuggestionsResponse
import io.ktor.client.request.headers
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.takeFrom
import unnamed.DeviceHeadersBuilder2
import unnamed.MessagingService
import unnamed.NetworkResult

class MessagingServiceImpl(
    @JvmField val baseUrl: String,
    private val client: HttpClient,
    private val requestHandler: KtorfitConverterHelper
) : MessagingService {

    override suspend fun getAISuggestions(body: AISuggestionsRequest, path: String): NetworkResult<AISuggestionsResponse> {
        // path goes as the request id (x-op-requestid), as the other services send the context id.
        return requestHandler.suspendRequest(TypeData.createTypeData("", TypeInfo(
                NetworkResult::class,
                try {
                    // If typeOf throws, only the erased NetworkResult class reaches the converter,
                    // without the AISuggestionsResponse argument.
                    typeOf<NetworkResult<AISuggestionsResponse>>()
                } catch (e: Throwable) {
                    null
                },
            )), {
                method = HttpMethod.Post
                url { takeFrom(baseUrl + "lang/suggestions") }
                // DeviceHeadersBuilder2 is invoked with this request's HeadersBuilder as receiver,
                // so any headers it adds are merged into this request.
                headers { DeviceHeadersBuilder2(path, 6).invoke(this) }
                // The JSON content type is declared before setBody, so the body goes out marked as
                // application/json.
                contentType(ContentType.Application.Json)
                setBody(body)
            })!!
    }
}
