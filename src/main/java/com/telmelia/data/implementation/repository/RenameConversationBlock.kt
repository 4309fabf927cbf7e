/*
 * Renames a conversation on the server, timing the call as a network request. The repository's
 * remote data source is cast to its concrete type. An action name is built from the HTTP verb,
 * base URL and path. The data source call then runs inside Performance.trackAction, and whatever
 * that returns is handed back as Any?.
 */
package com.telmelia.data.implementation.repository

import unnamed.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import unnamed.CommunicationRemoteDataSourceImpl
import unnamed.ConcatFormatter
import unnamed.LogConfig
import unnamed.ServiceContext

/**
 * Lambda wrapper for renameConversation
 *
 */
internal suspend fun CommunicationRepositoryImpl.renameConversationBlock(
    context: ServiceContext,
    conversationId: String,
    newName: String
): Any? {
    // The cast throws ClassCastException if remoteDataSource is any other implementation.
    val dataSource = remoteDataSource as CommunicationRemoteDataSourceImpl
    // The path keeps the literal "{id}" template, so every conversation yields the same name, e.g.
    // "PUT " + base URL + "conversation/{id}".
    val actionName =
        "${ConcatFormatter.concat3("PUT ", dataSource.getBaseUrl(), "conversation/{id}")}"
    // The request receives the child ctx, so its work is logged under this tracked action.
    return Performance.trackAction(
        serviceContext = ServiceContext(
            operation = Operation.NetworkRequest,
            name = actionName,
            parentContext = context,
            logConfig = LogConfig(
                verbosity = LogLevel.DEBUG,
                tags = setOf("http_request_performance"),
                attributes = mapOf("request_name" to actionName),
            ),
        )
    ) { ctx ->
        dataSource
            .renameConversation(
                parentContext = ctx,
                name = newName,
                conversationId = conversationId
            )
    }
}
