/*
 * Requests one contact by id over HTTP inside Performance.trackAction, using a NetworkRequest
 * context tagged http_request_performance at DEBUG level. It returns trackAction's result untyped,
 * as Any?.
 */
package com.telmelia.data.implementation.repository

import com.telmelia.logging.context.ServiceContext
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.telmelia.network.ktor.datasource.ContactRemoteDataSourceImpl
import com.telmelia.network.ktor.datasource.`ContactRemoteDataSourceImpl$getContact$$inlined$measureHttpRequest$1`
import unnamed.PerformanceOptions
import unnamed.ServiceContext2

private suspend fun ContactRepositoryImpl.fetchContactRequest(parentContext: ServiceContext2, contactId: String): Any? {
    val remoteDataSource = this@fetchContactRequest.remoteClient as ContactRemoteDataSourceImpl
    val baseUrl = remoteDataSource.getBaseUrl()
    // The name keeps the literal {id} placeholder instead of contactId, so requests for different
    // contacts share one request name.
    val name = "GET " + baseUrl + "contact/{id}"
    return Performance.trackAction(ServiceContext2(ServiceContext.Operation.NetworkRequest, name, parentContext, PerformanceOptions(LogLevel.DEBUG, setOf("http_request_performance"), mapOf("request_name" to name))), `ContactRemoteDataSourceImpl$getContact$$inlined$measureHttpRequest$1`(null, remoteDataSource, contactId))
}
