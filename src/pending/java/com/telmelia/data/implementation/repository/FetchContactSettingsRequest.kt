/*
 * Issues the contact-settings GET inside a performance-tracked network operation that is a child
 * of the caller's context, and returns whatever the tracked block yields.
 */
package com.telmelia.data.implementation.repository

import com.telmelia.logging.context.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.telmelia.network.ktor.datasource.ContactRemoteDataSourceImpl
import unnamed.LogConfig
import unnamed.OperationContext

internal suspend fun ContactRepositoryImpl.fetchContactSettingsRequest(
    parentContext: OperationContext
): Any? {
    // The `as` cast throws ClassCastException if remoteDataSource is another type; baseUrl comes
    // from the concrete class.
    val contactRemoteDataSourceImpl = remoteDataSource as ContactRemoteDataSourceImpl
    // This name is both the span name and the request_name log attribute; "settings" is appended
    // to baseUrl with no separator added.
    val actionName = "GET ${contactRemoteDataSourceImpl.baseUrl()}settings"
    return Performance.trackAction(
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
        measureContactSettingsRequest(contactRemoteDataSourceImpl)
    }
}
