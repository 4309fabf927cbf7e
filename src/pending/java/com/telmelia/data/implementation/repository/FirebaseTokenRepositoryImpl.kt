package com.telmelia.data.implementation.repository

import unnamed.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.telmelia.storage.room.datasource.FirebaseTokenLocalDataSourceImpl
import kotlinx.coroutines.flow.distinctUntilChanged
import unnamed.ActionInvoker
import unnamed.FirebaseTokenRemoteDataSource
import unnamed.FirebaseTokenSource
import unnamed.LogConfig
import unnamed.OperatorDispatchFlow
import unnamed.ServiceContext

class FirebaseTokenRepositoryImpl(
    private val localDataSource: FirebaseTokenSource,
    private val remoteDataSource: FirebaseTokenRemoteDataSource,
) {

    /**
     * Only clears the locally registered token. The remote source is not called.
     */
    suspend fun saveToken(context: ServiceContext?) {
        localDataSource.clearRegisteredToken(context)
    }

    suspend fun deleteToken(context: ServiceContext?) {
        val operationName = "DELETE Firebase token"
        val serviceContext = ServiceContext(
            operation = Operation.NetworkRequest,
            identifier = operationName,
            context = null,
            logConfig = LogConfig(
                logLevel = LogLevel.DEBUG,
                tags = setOf("http_request_performance"),
                attributes = mapOf(
                    "request_name" to operationName
                )
            )
        )

        // The remote delete runs first and its traced result is not inspected. Unless the call
        // throws, the local token is removed whatever it returned.
        Performance.trace(
            serviceContext = serviceContext,
            action = { remoteDataSource.deleteToken() }
        )
        localDataSource.removeRegisteredToken(context)
    }

    suspend fun getRemoteToken(context: ServiceContext?): String? {
        val operationName = "GET Firebase token"
        val serviceContext = ServiceContext(
            operation = Operation.NetworkRequest,
            identifier = operationName,
            context = null,
            logConfig = LogConfig(
                logLevel = LogLevel.DEBUG,
                tags = setOf("http_request_performance"),
                attributes = mapOf(
                    "request_name" to operationName
                )
            )
        )

        // The remote token is returned as the trace yields it. A null means the caller gets null.
        return Performance.trace(
            serviceContext = serviceContext,
            action = { remoteDataSource.getToken() }
        )
    }

    fun observeRegisteredToken(context: ServiceContext): OperatorDispatchFlow {
        // Requires localDataSource to be a FirebaseTokenLocalDataSourceImpl. Any other
        // FirebaseTokenSource throws ClassCastException here.
        val firebaseTokenLocalDataSource = localDataSource as FirebaseTokenLocalDataSourceImpl
        val operationName = "FirebaseTokenLocalDataSource_getRegisteredToken"
        val serviceContext = ServiceContext(
            operation = Operation.DBQuery,
            identifier = operationName,
            context = context,
            logConfig = LogConfig(
                logLevel = LogLevel.DEBUG,
                tags = setOf("db_query_performance"),
                attributes = mapOf(
                    "query_name" to operationName
                )
            )
        )

        // distinctUntilChanged drops consecutive equal values after tracing, so collectors only
        // react when the registered token changes.
        return OperatorDispatchFlow(
            Performance.trackFlow(
                serviceContext,
                ActionInvoker(firebaseTokenLocalDataSource, 1)
            ).distinctUntilChanged(),
            10
        )
    }
}
