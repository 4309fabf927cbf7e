/*
 * Deletes a contact on the server by sending a DELETE through the remote data source, timed under
 * a child of the caller's context and tagged for HTTP performance logging.
 */
package com.telmelia.data.implementation.repository

import com.telmelia.logging.context.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.telmelia.network.ktor.datasource.ContactRemoteDataSourceImpl
import unnamed.LogConfig
import unnamed.ServiceContext

internal class ContactRepositoryImplDeleteContact2(
    val repository: ContactRepositoryImpl,
    val context: ServiceContext,
    val contactId: String
) {
    suspend operator fun invoke (): Any? {
        // The cast throws ClassCastException for any other remote data source implementation.
        val dataSource = repository.remoteDataSource as ContactRemoteDataSourceImpl
        // The "{id}" is literal text rather than contactId, so every contact deletion logs under
        // one shared request name.
        val requestName = "DELETE ${dataSource.baseUrl}contact/{id}"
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
            { dataSource.deleteContactMeasured(contactId) }
        )
    }
}
