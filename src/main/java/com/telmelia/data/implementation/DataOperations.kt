package com.telmelia.data.implementation

import unnamed.AppLogger
import unnamed.Failure
import unnamed.RequestResult
import unnamed.Success

/**
 * How the repositories join the remote service and local storage. Each call is named by the
 * repository operation it serves. A failed request is handed back as it came and nothing is
 * written (the failure is logged at debug level under the operation's name); a successful one has
 * its value stored, then mapped for the caller.
 */
object DataOperations {
    /** Fetches from the server and stores what came back. */
    suspend fun <R, T> fetchAndPersist(
        apiCall: suspend () -> RequestResult<R>,
        persist: suspend (R) -> Unit,
        operationName: String,
        mapResponse: (R) -> T,
    ): RequestResult<T> = when (val result = apiCall()) {
        is Success -> {
            persist(result.value)
            Success(mapResponse(result.value))
        }
        is Failure -> result.also { AppLogger.debug("$operationName failed: ${it.message}", it.throwable) }
    }

    /** A change made on the server; its answer is stored the same way a fetch is. */
    suspend fun <R, T> performNetworkOperation(
        networkCall: suspend () -> RequestResult<R>,
        persistResult: suspend (R) -> Unit,
        operationName: String,
        transform: (R) -> T,
    ): RequestResult<T> = fetchAndPersist(networkCall, persistResult, operationName, transform)

    /** A request whose answer is stored as it comes, with no local write before it. */
    suspend fun <R, T> fetchRemoteOnly(
        apiCall: suspend () -> RequestResult<R>,
        persist: suspend (R) -> Unit,
        operationName: String,
        mapResponse: (R) -> T,
    ): RequestResult<T> = fetchAndPersist(apiCall, persist, operationName, mapResponse)

    /**
     * Stores [contact] first, so observers see the change at once, then sends it; the server's
     * answer is mapped for the caller. A failed request leaves the local write in place.
     */
    suspend fun <C, R, T> persistAndGo(
        contact: C,
        localOperation: suspend (C) -> Unit,
        remoteOperation: suspend () -> RequestResult<R>,
        operationName: String,
        transform: (R) -> T,
    ): RequestResult<T> {
        localOperation(contact)
        return when (val result = remoteOperation()) {
            is Success -> Success(transform(result.value))
            is Failure -> result.also { AppLogger.debug("$operationName failed: ${it.message}", it.throwable) }
        }
    }

    /**
     * Sends a change to the server first; only once it succeeds is [localValue] written through
     * [localOperation] (a failed request writes nothing), and the server's answer is mapped for
     * the caller.
     */
    suspend fun <C, R, T> fetchRemoteWithDatabaseWriteAndReturn(
        localValue: C,
        remoteOperation: suspend () -> RequestResult<R>,
        localOperation: suspend (C) -> Unit,
        operationName: String,
        transform: (R) -> T,
    ): RequestResult<T> = when (val result = remoteOperation()) {
        is Success -> {
            localOperation(localValue)
            Success(transform(result.value))
        }
        is Failure -> result.also { AppLogger.debug("$operationName failed: ${it.message}", it.throwable) }
    }
}
