package com.telmelia.data.implementation.repository

import com.telmelia.logging.context.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.telmelia.network.ktor.datasource.ContactRemoteDataSourceImpl
import kotlin.time.Instant
import unnamed.LogConfig
import unnamed.OperationContext

/**
 * Performs a GET request to fetch contacts from the backend.
 * Wraps the network call with a performance-tracked [OperationContext].
 *
 * @param parentContext Parent context for performance tracking hierarchy
 * @param since Instant passed on to the request
 * @param diff Flag passed on to the request
 * @return Result of the tracked request
 */
internal suspend fun ContactRepositoryImpl.fetchContactsRequest(
    parentContext: OperationContext,
    since: Instant?,
    diff: Boolean
): Any? {
    // Throws ClassCastException for any other remoteDataSource type; baseUrl() and
    // measureContactsRequest need the concrete class.
    val contactRemoteDataSourceImpl = remoteDataSource as ContactRemoteDataSourceImpl
    // The name holds only the base URL and path, never since or diff, so every contact fetch
    // shares one span name.
    val actionName = "GET ${contactRemoteDataSourceImpl.baseUrl()}contact"
    return Performance.trackAction(
        // Child context of the parent for this specific request
        OperationContext(
            Operation.NetworkRequest,
            actionName,
            parentContext,
            LogConfig(
                LogLevel.DEBUG,
                setOf("http_request_performance"),
                mapOf("request_name" to actionName)
            )
        )
    ) {
        // Execute the actual HTTP call via the data source
        measureContactsRequest(
            contactRemoteDataSource = contactRemoteDataSourceImpl,
            since = since,
            diff = diff
        )
    }
}
