/*
 * Keeps the push token that was registered with the server in a local source, and reads or deletes
 * the token through a remote source. The remote calls run inside Performance.trackAction with a
 * NetworkRequest context. The local observation runs inside Performance.trackFlow with a DBQuery
 * context parented to the caller's. deleteToken calls the remote side first and removes the local
 * registered token only once that call has returned.
 */
package com.telmelia.data.implementation.repository

import unnamed.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import unnamed.FCMToken
import unnamed.FirebaseTokenRemoteDataSource
import unnamed.FirebaseTokenSource
import unnamed.LogConfig
import unnamed.ServiceContext

class FirebaseTokenRepositoryImpl(
    private val localDataSource: FirebaseTokenSource,
    private val remoteDataSource: FirebaseTokenRemoteDataSource,
) {

    /**
     * Clears the local token store. The remote source is not called.
     */
    suspend fun saveToken(context: ServiceContext) {
        localDataSource.clear(context)
    }

    /**
     * Stores [token] as the one registered with the server.
     */
    suspend fun saveRegisteredToken(context: ServiceContext, token: String) {
        localDataSource.saveRegisteredToken(context, token)
    }

    suspend fun deleteToken(context: ServiceContext) {
        val operationName = "DELETE Firebase token"
        val serviceContext = ServiceContext(
            operation = Operation.NetworkRequest,
            name = operationName,
            parentContext = null,
            logConfig = LogConfig(
                verbosity = LogLevel.DEBUG,
                tags = setOf("http_request_performance"),
                attributes = mapOf(
                    "request_name" to operationName
                )
            )
        )

        // The result of the tracked remote delete is not checked; the local removal below runs
        // once trackAction returns, whatever it returned.
        Performance.trackAction(
            serviceContext = serviceContext,
            function = { remoteDataSource.deleteToken() }
        )
        localDataSource.removeRegisteredToken(context)
    }

    suspend fun getRemoteToken(context: ServiceContext): String? {
        val operationName = "GET Firebase token"
        val serviceContext = ServiceContext(
            operation = Operation.NetworkRequest,
            name = operationName,
            parentContext = null,
            logConfig = LogConfig(
                verbosity = LogLevel.DEBUG,
                tags = setOf("http_request_performance"),
                attributes = mapOf(
                    "request_name" to operationName
                )
            )
        )

        // Returns the remote token as given, or null when the remote source gives none.
        return Performance.trackAction(
            serviceContext = serviceContext,
            function = { remoteDataSource.getToken() }
        )
    }

    fun observeRegisteredToken(context: ServiceContext): Flow<FCMToken?> {
        val operationName = "FirebaseTokenLocalDataSource_getRegisteredToken"
        val serviceContext = ServiceContext(
            operation = Operation.DBQuery,
            name = operationName,
            parentContext = context,
            logConfig = LogConfig(
                verbosity = LogLevel.DEBUG,
                tags = setOf("db_query_performance"),
                attributes = mapOf(
                    "query_name" to operationName
                )
            )
        )

        // distinctUntilChanged compares the raw strings before they are wrapped, so repeats are
        // dropped: emissions "a", "a", null give FCMToken("a") and then null. A null token stays
        // null instead of being wrapped.
        return Performance.trackFlow(
                serviceContext,
                { localDataSource.observeRegisteredToken() }
            ).distinctUntilChanged()
            .map { token -> token?.let(::FCMToken) }
    }
}
