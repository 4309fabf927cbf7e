package com.telmelia.data.implementation.repository

import com.telmelia.data.implementation.DataOperations
import unnamed.RequestResult

/**
 * The contact repository's calls into [DataOperations], named by their steps: the remote call, the
 * local write and the mapping for the caller, under the operation's name.
 */
internal suspend fun <R, T> DataOperations.performNetworkOperation(
    networkCall: suspend () -> RequestResult<R>,
    persistResult: suspend (R) -> Unit,
    operationName: String,
    transform: suspend (R) -> T,
): RequestResult<T> = performNetworkOperation(
    request = networkCall,
    persist = persistResult,
    tag = operationName,
    mapper = transform,
)

internal suspend fun <R, T> DataOperations.fetchAndPersist(
    fetchRemote: suspend () -> RequestResult<R>,
    persistLocal: suspend (R) -> Unit,
    operationName: String,
    transform: suspend (R) -> T,
): RequestResult<T> = fetchAndPersist(
    fetcher = fetchRemote,
    persister = persistLocal,
    tag = operationName,
    source = transform,
)

internal suspend fun <C, R, T> DataOperations.persistAndGo(
    contact: C,
    remoteOperation: suspend () -> RequestResult<R>,
    localOperation: suspend (C) -> Unit,
    operationName: String,
    transform: (R) -> T,
): RequestResult<T> = persistAndGo(
    dto = contact,
    source = remoteOperation,
    domain = localOperation,
    tag = operationName,
    convert = transform,
)
