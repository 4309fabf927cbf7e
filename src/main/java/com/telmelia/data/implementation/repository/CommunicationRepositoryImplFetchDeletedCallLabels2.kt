/*
 * Fetches one page of deleted call labels for a single phone number from the remote data source.
 * The paging token and the optional since time come from the sync entity that is passed in. The
 * GET runs inside a performance-tracked network-request context derived from the caller's context.
 */
package com.telmelia.data.implementation.repository

import unnamed.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import unnamed.CommunicationRemoteDataSourceImpl
import unnamed.LogConfig
import unnamed.ServiceContext
import unnamed.StandardSyncDataApiEntity
import unnamed.InstantFormatter

internal class CommunicationRepositoryImplFetchDeletedCallLabels2(
    val receiver: CommunicationRepositoryImpl,
    val context: ServiceContext,
    val phoneNumberId: String,
) : suspend (StandardSyncDataApiEntity) -> Any? {

    override suspend fun invoke(
        p1: StandardSyncDataApiEntity,
    ): Any? {
        val pageToken = p1.pageToken
        // A null since is passed on as null. Any other value is first formatted by
        // InstantFormatter into the string the remote call takes.
        val since = p1.since
        // remoteDataSource must be a CommunicationRemoteDataSourceImpl, or the cast throws.
        val dataSource = receiver.remoteDataSource as CommunicationRemoteDataSourceImpl
        // The request name carries the path template, not the actual id
        val requestName = "GET ${dataSource.getBaseUrl()}/labels/phone-numbers/{phoneNumberId}/deleted"
        // The tracked action is named by the request name and logged at DEBUG with the
        // http_request_performance tag, and whatever trackAction returns is handed back as Any?.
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
            { dataSource.getDeletedCallLabels(it, phoneNumberId, pageToken, since?.let(InstantFormatter::format)) },
        )
    }
}
