package com.telmelia.data.implementation

import com.telmelia.logging.logger.LogLevel
import com.telmelia.storage.room.datasource.SyncLocalDataSource
import java.util.concurrent.CancellationException
import kotlin.time.Clock
import kotlinx.coroutines.TimeoutCancellationException
import unnamed.ContextId
import unnamed.Failure
import unnamed.AppLogger
import unnamed.RequestResult
import unnamed.ServiceContext
import unnamed.StandardPaginatedResponse
import unnamed.Success
import unnamed.SyncDataEntity

internal suspend fun performNetworkOperation(
    request: suspend () -> RequestResult<*>,
    persist: suspend (Any?) -> Any?,
    tag: String,
    mapper: suspend (Any?) -> Any?,
): RequestResult<*> {

    val response = request()
    when (response) {
        is Success -> {
            AppLogger.logDebug("performNetworkOperation_success", 2) { tag }
            // Persistence runs on the raw response before mapping; a Failure is returned unchanged
            // and nothing is persisted.
            persist(response.value)
            val mapped = mapper(response.value)
            return Success(mapped)
        }

        is Failure -> {
            AppLogger.logDebug("performNetworkOperation_failure", 2) { "$tag: $response" }
            return response
        }
    }
}

internal suspend fun fetchAndPersist(
    fetcher: suspend () -> RequestResult<*>,
    persister: suspend (Any?) -> Any?,
    tag: String,
    source: suspend (Any?) -> Any?,
): RequestResult<*> = runCatching(
    block = {
        performNetworkOperation(
            request = fetcher,
            persist = persister,
            tag = tag,
            mapper = source
        )
    })
    .onFailure {
        // Timeouts become a failure result, any other cancellation is rethrown
        when (it) {
            is TimeoutCancellationException -> {
                // TimeoutCancellationException is a subclass of CancellationException, so this
                // branch must stay first or timeouts would be rethrown instead of becoming a
                // Failure.
                AppLogger.logWarning(it)
            }

            is CancellationException -> {
                AppLogger.logWarning(it)
                throw it
            }

            else -> {
                AppLogger.log(throwable = it, level = LogLevel.ERROR)
            }
        }
    }
    .fold(
        onSuccess = {
            it
        },
        onFailure = {
            AppLogger.logError("fetchAndPersist_error", it, { tag }, LogLevel.DEBUG, true)
            Failure(it, "Request was not successful")
        }
    )

internal suspend fun persistAndGo(
    dto: Any,
    source: (suspend () -> RequestResult<*>),
    domain: suspend (Any?) -> Any?,
    tag: String,
    convert: (Any?) -> Any?,
): RequestResult<*> = runCatching(
    block = {
        domain(dto)
        performNetworkOperation(
            request = source,
            persist = domain,
            tag = tag,
            mapper = convert
        )
    })
    .onFailure {
        // Timeouts become a failure result, any other cancellation is rethrown
        when (it) {
            is TimeoutCancellationException -> {
                // TimeoutCancellationException is a subclass of CancellationException, so this
                // branch must stay first or timeouts would be rethrown instead of becoming a
                // Failure.
                AppLogger.logWarning(it)
            }

            is CancellationException -> {
                AppLogger.logWarning(it)
                throw it
            }

            else -> {
                AppLogger.log(throwable = it, level = LogLevel.ERROR)
            }
        }
    }
    .fold(
        onSuccess = {
            it
        },
        onFailure = {
            AppLogger.logError("persistAndGo_error", it, { tag }, LogLevel.DEBUG, true)
            Failure(it, "Request was not successful")
        }
    )

internal suspend fun fetchAndPersistAllPages(
    fetchBlock: suspend (SyncDataEntity) -> RequestResult<*>,
    persistBlock: suspend (Any?) -> Any?,
    dataSource: SyncLocalDataSource,
    contextId: ContextId,
    tag: String,
    parentContext: ServiceContext,
    clock: Clock,
): RequestResult<*> {
    val existingState = dataSource.getStandardSyncData(contextId.value, parentContext)

    val requestState =
        existingState ?: SyncDataEntity(contextId.value, null, null)

    var currentPageToken: String? = requestState.pageToken
    var pageResult: RequestResult<*>? = null
    do {
        pageResult = fetchAndPersist(
            // Fetch the next page using the current page token
            fetcher = {
                fetchBlock(SyncDataEntity(contextId.value, currentPageToken, requestState.since))
            },
            // Persist the fetched page
            persister = { fetchedData ->
                persistBlock(fetchedData)
            },
            tag = tag,
            source = {
                it
            }
        )
        // A failed page yields a null token, which ends the loop after the first failure.
        val nextToken = ((pageResult as? Success<*>)?.value as StandardPaginatedResponse?)?.nextPageToken
        // The bookmark is only written after a successful page, so after a failure the stored
        // token still points at the last saved page and the next run resumes there.
        if (pageResult is Success<*>) {
            // Update the sync bookmark in the DB; the sync time is only set once the last page arrived
            val updatedState = SyncDataEntity(
                contextId.value, nextToken, if (nextToken == null) clock.now() else requestState.since
            )
            dataSource.upsertStandardSyncData(updatedState, parentContext)
        }
        currentPageToken = nextToken
    } while (currentPageToken != null)
    // Pages saved before a failure stay persisted even though the Failure is returned.
    return if (pageResult is Failure) pageResult else Success(Unit)
}
