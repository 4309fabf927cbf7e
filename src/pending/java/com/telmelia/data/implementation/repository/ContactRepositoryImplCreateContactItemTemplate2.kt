/*
 * Creates a contact template on the server by converting it to its network form and sending a POST
 * through the remote data source, timed with Performance.trackAction.
 */
package com.telmelia.data.implementation.repository

import com.telmelia.logging.context.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.telmelia.network.ktor.datasource.ContactRemoteDataSourceImpl
import unnamed.LogConfig
import unnamed.ServiceContext
import unnamed.Template
import unnamed.toNetwork

internal class ContactRepositoryImplCreateContactItemTemplate2(
    val repository: ContactRepositoryImpl,
    val context: ServiceContext,
    val template: Template
) {
    suspend operator fun invoke (): Any? {
        val body = template.toNetwork()
        // The cast throws ClassCastException unless remoteDataSource is a
        // ContactRemoteDataSourceImpl, which is the only type here that offers the measured create
        // call.
        val dataSource = repository.remoteDataSource as ContactRemoteDataSourceImpl
        // No separator is added after baseUrl, so it must already end with one for the path to
        // join correctly.
        val requestName = "POST ${dataSource.baseUrl}contact/template"
        // The request runs inside a performance-measured child context of the caller's context.
        return Performance.trackAction(ServiceContext(Operation.NetworkRequest, requestName, context, LogConfig(LogLevel.DEBUG, setOf("http_request_performance"), mapOf("request_name" to requestName))), { dataSource.createContactItemTemplateMeasured(body) })
    }
}
