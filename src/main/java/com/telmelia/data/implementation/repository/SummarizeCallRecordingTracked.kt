/*
 * Wraps the remote summarize call for one recording in a network-request ServiceContext whose
 * parent is the caller's context. A name built from the base URL labels both that context and its
 * DEBUG log metadata.
 */
package com.telmelia.data.implementation.repository

import unnamed.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import unnamed.CommunicationRemoteDataSourceImpl
import unnamed.LogConfig
import unnamed.ServiceContext

// Runs the summarize request inside a child network-request context so its duration is logged.
suspend fun CommunicationRepositoryImpl.summarizeCallRecordingTracked(context: ServiceContext, recordingId: String) =
    run {
        // Throws ClassCastException unless remoteDataSource is a
        // CommunicationRemoteDataSourceImpl.
        val dataSource = remoteDataSource as CommunicationRemoteDataSourceImpl
        val requestName = "POST ${dataSource.getBaseUrl()}call/recording/summarize"
        Performance.trackAction(
            ServiceContext(
                Operation.NetworkRequest,
                requestName,
                context,
                LogConfig(LogLevel.DEBUG, setOf("http_request_performance"), mapOf("request_name" to requestName)),
            ),
        ) {
            // Forwards the block's own argument from trackAction rather than the outer context.
            dataSource.summarizeCallRecording(it, recordingId)
        }
    }
