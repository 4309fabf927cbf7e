package com.telmelia.data.implementation

import com.telmelia.logging.logger.LogLevel
import com.telmelia.storage.room.datasource.SyncLocalDataSource
import java.util.concurrent.CancellationException
import kotlin.time.Clock
import kotlinx.coroutines.TimeoutCancellationException
import unnamed.ContextId
import unnamed.Failure
import unnamed.Logger
import unnamed.RequestResult
import unnamed.ServiceContext
import unnamed.StandardPaginatedResponse
import unnamed.Success
import unnamed.StandardSyncDataApiEntity

/**
 * How the repositories join the remote service and local storage. Each call is named by the
 * repository operation it serves ([tag]): a failed request is handed back as it came and nothing is
 * written; a successful one has its value stored, then mapped for the caller.
 */
object DataOperations {
    internal suspend fun <R, T> performNetworkOperation(
        request: suspend () -> RequestResult<R>,
        persist: suspend (R) -> Unit,
        tag: String,
        mapper: suspend (R) -> T,
    ): RequestResult<T> {

        val response = request()
        when (response) {
            is Success -> {
                Logger.logDebug("performNetworkOperation_success") { put("action_name", tag) }
                // Persistence runs on the raw response before mapping; a Failure is returned unchanged
                // and nothing is persisted.
                persist(response.value)
                val mapped = mapper(response.value)
                return Success(mapped)
            }

            is Failure -> {
                Logger.logDebug("performNetworkOperation_failure") { put("action_name", "$tag: $response") }
                return response
            }
        }
    }

    internal suspend fun <R, T> fetchAndPersist(
        fetcher: suspend () -> RequestResult<R>,
        persister: suspend (R) -> Unit,
        tag: String,
        source: suspend (R) -> T,
    ): RequestResult<T> = runCatching(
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
                    Logger.logWarning(it)
                }

                is CancellationException -> {
                    Logger.logWarning(it)
                    throw it
                }

                else -> {
                    Logger.log(throwable = it, level = LogLevel.ERROR)
                }
            }
        }
        .fold(
            onSuccess = {
                it
            },
            onFailure = {
                Logger.logError("fetchAndPersist_error", it, { put("action_name", tag) }, LogLevel.DEBUG, true)
                Failure(it, "Request was not successful")
            }
        )

    internal suspend fun <C, R, T> persistAndGo(
        dto: C,
        source: (suspend () -> RequestResult<R>),
        domain: suspend (C) -> Unit,
        tag: String,
        convert: (R) -> T,
    ): RequestResult<T> = runCatching(
        block = {
            domain(dto)
            performNetworkOperation(
                request = source,
                // Once the server accepts, the local write runs again with the same value.
                persist = { domain(dto) },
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
                    Logger.logWarning(it)
                }

                is CancellationException -> {
                    Logger.logWarning(it)
                    throw it
                }

                else -> {
                    Logger.log(throwable = it, level = LogLevel.ERROR)
                }
            }
        }
        .fold(
            onSuccess = {
                it
            },
            onFailure = {
                Logger.logError("persistAndGo_error", it, { put("action_name", tag) }, LogLevel.DEBUG, true)
                Failure(it, "Request was not successful")
            }
        )

    internal suspend fun <Item : Any> fetchAndPersistAllPages(
        fetchBlock: suspend (StandardSyncDataApiEntity) -> RequestResult<StandardPaginatedResponse<Item>>,
        persistBlock: suspend (List<Item>) -> Unit,
        dataSource: SyncLocalDataSource,
        contextId: ContextId,
        tag: String,
        parentContext: ServiceContext,
        clock: Clock,
    ): RequestResult<Unit> {
        val existingState = dataSource.getStandardSyncData(contextId.value, parentContext)

        val requestState =
            existingState ?: StandardSyncDataApiEntity(contextId.value, null, null)

        var currentPageToken: String? = requestState.pageToken
        var pageResult: RequestResult<StandardPaginatedResponse<Item>>? = null
        do {
            pageResult = fetchAndPersist(
                // Fetch the next page using the current page token
                fetcher = {
                    fetchBlock(StandardSyncDataApiEntity(contextId.value, currentPageToken, requestState.since))
                },
                // Persist the fetched page's items
                persister = { fetchedData ->
                    persistPageItems(persistBlock, fetchedData)
                },
                tag = tag,
                source = {
                    it.toPage()
                }
            )
            // A failed page yields a null token, which ends the loop after the first failure.
            val nextToken = (pageResult as? Success)?.value?.nextPageToken
            // The bookmark is only written after a successful page, so after a failure the stored
            // token still points at the last saved page and the next run resumes there.
            if (pageResult is Success<*>) {
                // Update the sync bookmark in the DB; the sync time is only set once the last page arrived
                val updatedState = StandardSyncDataApiEntity(
                    contextId.value, nextToken, if (nextToken == null) clock.now() else requestState.since
                )
                dataSource.upsertStandardSyncData(updatedState, parentContext)
            }
            currentPageToken = nextToken
        } while (currentPageToken != null)
        // Pages saved before a failure stay persisted even though the Failure is returned.
        return if (pageResult is Failure) pageResult else Success(Unit)
    }

    /** A request whose answer is stored as it comes, with no local write before it. */
    internal suspend fun <R, T> fetchRemoteOnly(
        apiCall: suspend () -> RequestResult<R>,
        persist: suspend (R) -> Unit,
        operationName: String,
        mapResponse: suspend (R) -> T,
    ): RequestResult<T> = fetchAndPersist(apiCall, persist, operationName, mapResponse)

    /**
     * Sends a change to the server first; only once it succeeds is [localValue] written through
     * [localOperation] (a failed request writes nothing), and the server's answer is mapped for
     * the caller.
     */
    internal suspend fun <C, R, T> fetchRemoteWithDatabaseWriteAndReturn(
        localValue: C,
        remoteOperation: suspend () -> RequestResult<R>,
        localOperation: suspend (C) -> Unit,
        operationName: String,
        transform: suspend (R) -> T,
    ): RequestResult<T> = fetchAndPersist(remoteOperation, { localOperation(localValue) }, operationName, transform)
}
