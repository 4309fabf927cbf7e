/*
 * Loads featured GIFs, or GIFs matching a search query, from a remote source and turns each result
 * into a GifSource. Both calls run inside Performance.trackAction with a NetworkRequest context
 * that is named after the endpoint, tagged http_request_performance and given no parent context. A
 * Failure is passed back unchanged. On success both methods apply the same field mapping, which
 * fills gaps rather than dropping results.
 */
package com.telmelia.data.implementation.repository

import unnamed.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import unnamed.Failure
import unnamed.GifRemoteDataSource
import unnamed.GifRepository
import unnamed.GifSource
import unnamed.LogConfig
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.UseCaseResult

/**
 * The opt-in is needed because kotlin.uuid.Uuid, used for fallback ids, is an experimental API.
 */
@OptIn(ExperimentalUuidApi::class)
class GifRepositoryImpl(
    private val remoteDataSource: GifRemoteDataSource
) : GifRepository {
    override suspend fun getFeaturedGifs(): UseCaseResult<List<GifSource>> {
        val operationName = "GET api.klipy.com/v2/featured"
        val serviceContext = ServiceContext(
            operation = Operation.NetworkRequest,
            name = operationName,
            parentContext = null,
            logConfig = LogConfig(
                verbosity = LogLevel.DEBUG,
                tags = setOf("http_request_performance"),
                attributes = mapOf(
                    "request_name" to operationName
                )
            )
        )

        return when (val result = Performance.trackAction(
            serviceContext = serviceContext,
            function = { remoteDataSource.getFeaturedGifs() }
        )) {
            is Failure -> result

            is SuccessResult -> {
                // A missing id gets a fresh random UUID string, so a GIF without an id has a
                // different id on each load. Missing tinygif or gif URLs and missing descriptions
                // become empty strings, so a result with no media formats still yields an entry
                // whose two URLs are empty.
                SuccessResult(result.value.results.map { gif ->
                    GifSource(
                        id = gif.id ?: Uuid.random().toString(),
                        previewUrl = gif.mediaFormats?.tinygif?.url.orEmpty(),
                        url = gif.mediaFormats?.gif?.url.orEmpty(),
                        description = gif.contentDescription.orEmpty()
                    )
                })
            }
        }
    }

    /**
     * The query is passed to the remote source as given, with no trimming or empty check here.
     */
    override suspend fun searchGifs(query: String): UseCaseResult<List<GifSource>> {
        val operationName = "GET api.klipy.com/v2/search"
        val serviceContext = ServiceContext(
            operation = Operation.NetworkRequest,
            name = operationName,
            parentContext = null,
            logConfig = LogConfig(
                verbosity = LogLevel.DEBUG,
                tags = setOf("http_request_performance"),
                attributes = mapOf(
                    "request_name" to operationName
                )
            )
        )

        return when (val result = Performance.trackAction(
            serviceContext = serviceContext,
            function = {
                remoteDataSource.searchGifs(
                    query = query
                )
            }
        )) {
            is Failure -> result

            is SuccessResult -> {
                // Same mapping as getFeaturedGifs; both copies must change together so featured
                // and search results stay alike.
                SuccessResult(result.value.results.map { gif ->
                    GifSource(
                        id = gif.id ?: Uuid.random().toString(),
                        previewUrl = gif.mediaFormats?.tinygif?.url.orEmpty(),
                        url = gif.mediaFormats?.gif?.url.orEmpty(),
                        description = gif.contentDescription.orEmpty()
                    )
                })
            }
        }
    }
}
