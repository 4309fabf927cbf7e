/*
 * Fetches contact item templates over HTTP and turns each response into a Template. The request
 * runs inside Performance.trackAction under a NetworkRequest context. That context is named "GET "
 * plus the base URL plus contact/template, is tagged http_request_performance and logs at DEBUG
 * level.
 */
package com.telmelia.data.implementation.repository

import com.telmelia.logging.context.ServiceContext
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.telmelia.network.ktor.datasource.ContactRemoteDataSourceImpl
import com.telmelia.network.ktor.datasource.`ContactRemoteDataSourceImpl$getContactItemTemplates$$inlined$measureHttpRequest$1`
import unnamed.Failure
import unnamed.PerformanceOptions
import unnamed.ServiceContext2
import unnamed.Success
import unnamed.Template
import unnamed.TemplateResponse
import unnamed.UseCaseResult
import unnamed.toTemplate

private suspend fun ContactRepositoryImpl.fetchContactItemTemplatesRequest(parentContext: ServiceContext2): UseCaseResult<List<Template>> {
    // The cast throws ClassCastException if remoteClient holds any other implementation.
    val remoteDataSource = this@fetchContactItemTemplatesRequest.remoteClient as ContactRemoteDataSourceImpl
    val baseUrl = remoteDataSource.getBaseUrl()
    val name = "GET " + baseUrl + "contact/template"
    val actionResult = Performance.trackAction(ServiceContext2(ServiceContext.Operation.NetworkRequest, name, parentContext, PerformanceOptions(LogLevel.DEBUG, setOf("http_request_performance"), mapOf("request_name" to name))), `ContactRemoteDataSourceImpl$getContactItemTemplates$$inlined$measureHttpRequest$1`(null, remoteDataSource)) as UseCaseResult<List<TemplateResponse>>
    // A Failure is returned as it is. For a Success, every TemplateResponse is mapped with
    // toTemplate in the original order, so an empty response gives an empty list.
    return when (actionResult) {
        is Failure -> actionResult
        is Success -> Success(actionResult.value.map { it.toTemplate() })
    }
}
