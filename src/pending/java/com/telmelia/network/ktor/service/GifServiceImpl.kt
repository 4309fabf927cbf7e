package com.telmelia.network.ktor.service

import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.HttpClient
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf
import unnamed.GifService
import unnamed.GifSourceResponse
import unnamed.NetworkResult
import unnamed.RequestConfigurer
import unnamed.SearchRequestConfigurer

/**
 * Every method hands a per-call configurer and the expected NetworkResult type
 * to requestHandler.
 */
class GifServiceImpl(
    private val baseUrl: String,
    private val client: HttpClient,
    private val requestHandler: KtorfitConverterHelper
) : GifService {

    override suspend fun featured(
        limit: Int,
        path: String,
        page: String,
        queryParam: String,
        bodyParam: String
    ): NetworkResult<GifSourceResponse> {
        // RequestConfigurer takes path before limit, the reverse of this method's parameter order,
        // so keep its argument order when editing.
        return requestHandler.suspendRequest(TypeData.createTypeData("", TypeInfo(
                NetworkResult::class,
                try {
                    // If typeOf throws, null is passed instead, leaving TypeInfo with only the raw
                    // NetworkResult class and no GifSourceResponse argument.
                    typeOf<NetworkResult<GifSourceResponse>>()
                } catch (e: Throwable) {
                    null
                },
            )), RequestConfigurer(this, path, limit, page, queryParam, bodyParam, 2))
    }

    override suspend fun search(
        path: String,
        page: String,
        limit: Int,
        queryParam: String,
        bodyParam: String,
        authToken: String
    ): NetworkResult<GifSourceResponse> {
        // SearchRequestConfigurer is the only configurer here that receives authToken, and its
        // argument order differs from this signature.
        return requestHandler.suspendRequest(TypeData.createTypeData("", TypeInfo(
                NetworkResult::class,
                try {
                    typeOf<NetworkResult<GifSourceResponse>>()
                } catch (e: Throwable) {
                    null
                },
            )), SearchRequestConfigurer(this, path, page, limit, queryParam, bodyParam, authToken))
    }
}
