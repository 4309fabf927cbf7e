/*
 * Posts a list of phone numbers to the remote participants endpoint and returns the result. The
 * request is timed through Performance.trackAction under a network-request context derived from
 * the caller's context.
 */
package com.telmelia.data.implementation.repository

import unnamed.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import unnamed.CommunicationRemoteDataSourceImpl
import unnamed.LogConfig
import unnamed.ServiceContext

internal class CommunicationRepositoryImplFetchParticipantsByPhoneNumbers2(
    val receiver: CommunicationRepositoryImpl,
    val context: ServiceContext,
    val phoneNumbers: List<String>,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        // The cast throws if remoteDataSource is any other implementation.
        val dataSource = receiver.remoteDataSource as CommunicationRemoteDataSourceImpl
        val requestName = "POST ${dataSource.getBaseUrl()}participants/phoneNumber"
        // The request name serves as both the action name and the request_name attribute. Every
        // call against the same base URL therefore logs under one name, whatever numbers are sent.
        return Performance.trackAction(
            ServiceContext(
                Operation.NetworkRequest,
                requestName,
                context,
                LogConfig(
                    verbosity = LogLevel.DEBUG,
                    tags = setOf("http_request_performance"),
                    attributes = mapOf("request_name" to requestName),
                ),
            ),
            { dataSource.getParticipantsByPhoneNumbers(it, phoneNumbers) },
        )
    }
}
