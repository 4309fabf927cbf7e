/*
 * Deletes a contact template on the server by sending a DELETE through the remote data source,
 * timed under a child context with DEBUG level, the "http_request_performance" tag and the request
 * name.
 */
package com.telmelia.data.implementation.repository

import com.telmelia.logging.context.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.telmelia.network.ktor.datasource.ContactRemoteDataSourceImpl
import unnamed.LogConfig
import unnamed.ServiceContext

internal class ContactRepositoryImplDeleteContactItemTemplate2(
    val repository: ContactRepositoryImpl,
    val context: ServiceContext,
    val templateId: String
) {
    suspend operator fun invoke (): Any? {
        val dataSource = repository.remoteDataSource as ContactRemoteDataSourceImpl
        // The literal "{id}" keeps one request name for all template deletions, whatever
        // templateId is.
        val requestName = "DELETE ${dataSource.baseUrl}contact/template/{id}"
        // The delete call is passed as a lambda so that trackAction runs it within the new child
        // context.
        return Performance.trackAction(
            ServiceContext(
                Operation.NetworkRequest,
                requestName,
                context,
                LogConfig(
                    LogLevel.DEBUG,
                    setOf("http_request_performance"),
                    mapOf("request_name" to requestName)
                )
            ),
            { dataSource.deleteContactItemTemplateMeasured(templateId) }
        )
    }
}
