/*
 * Builds GET requests for the v2/featured and v2/search endpoints under baseUrl and returns the
 * handler's NetworkResult<GifSourceResponse>. Each method passes requestHandler a TypeData for
 * that result type and a lambda that sets the method, URL and query parameters, and the handler
 * runs the call and converts the response. The two methods differ only in path and in search
 * sending a q parameter.
 */
package com.telmelia.network.ktor.service

import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.HttpClient
import io.ktor.client.request.parameter
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf
import com.telmelia.network.api.model.response.thirdparty.GifSourceResponse
import unnamed.GifService
import unnamed.NetworkResult

/**
 * Every method hands a per-call request builder and the expected NetworkResult type
 * to requestHandler. A null query value is left out of the request.
 */
class GifServiceImpl(
    @JvmField val baseUrl: String,
    private val client: HttpClient,
    private val requestHandler: KtorfitConverterHelper
) : GifService {

    override suspend fun featured(
        limit: Int,
        key: String?,
        clientKey: String?,
        contentFilter: String?,
        mediaFilter: String?
    ): NetworkResult<GifSourceResponse> {
        // TypeData with an empty name wraps a TypeInfo holding NetworkResult and its full KType,
        // so the converter can see the GifSourceResponse argument. The handler's result is
        // nullable, and the trailing !! turns a null into a NullPointerException.
        return requestHandler.suspendRequest(TypeData.createTypeData("", TypeInfo(
                NetworkResult::class,
                try {
                    typeOf<NetworkResult<GifSourceResponse>>()
                } catch (e: Throwable) {
                    // If typeOf throws, the null KType leaves the TypeInfo with only the erased
                    // NetworkResult class.
                    null
                },
            )), {
                method = HttpMethod.Get
                url {
                    // baseUrl is joined by plain concatenation, so it needs a trailing slash.
                    takeFrom(baseUrl + "v2/featured")
                }
                key?.let { parameter("key", it) }
                // limit is non-null, so it is always sent; for example, a limit of 20 goes out as
                // limit=20.
                parameter("limit", limit.toString())
                clientKey?.let { parameter("clientKey", it) }
                contentFilter?.let { parameter("contentfilter", it) }
                mediaFilter?.let { parameter("media_filter", it) }
            })!!
    }

    override suspend fun search(
        key: String?,
        query: String?,
        limit: Int,
        clientKey: String?,
        contentFilter: String?,
        mediaFilter: String?
    ): NetworkResult<GifSourceResponse> {
        return requestHandler.suspendRequest(TypeData.createTypeData("", TypeInfo(
                NetworkResult::class,
                try {
                    typeOf<NetworkResult<GifSourceResponse>>()
                } catch (e: Throwable) {
                    null
                },
            )), {
                method = HttpMethod.Get
                // This uses the same concatenation as featured, so a baseUrl ending in api/ gives
                // api/v2/search.
                url { takeFrom(baseUrl + "v2/search") }
                key?.let { parameter("key", it) }
                // q is added only when query is non-null, so a null query sends a search request
                // with no term.
                query?.let { parameter("q", it) }
                parameter("limit", limit.toString())
                clientKey?.let { parameter("clientKey", it) }
                contentFilter?.let { parameter("contentfilter", it) }
                mediaFilter?.let { parameter("media_filter", it) }
            })!!
    }
}
