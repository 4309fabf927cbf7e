package com.telmelia.network.ktor.datasource

import unnamed.ServiceContext
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.telmelia.network.ktor.socket.SocketClient
import unnamed.EndpointProvider
import unnamed.LogConfig
import unnamed.NetworkConfig

class NotificationRemoteDataSourceImpl(
    val client: EndpointProvider,
    val config: NetworkConfig,
    val socket: SocketClient,
) {

    /**
     * Reconnects the socket inside a tracked action recorded as a child of parentContext.
     */
    suspend fun restartSocket(parentContext: ServiceContext) {
        // The same name is used as both subject and request_name. It is logged at DEBUG under
        // http_request_performance.
        Performance.trackAction(
            ServiceContext(
                operation = ServiceContext.Operation.NetworkRequest,
                subject = "NotificationRemoteDataSource_restart_socket",
                parent = parentContext,
                logConfig = LogConfig(
                    logLevel = LogLevel.DEBUG,
                    categories = setOf("http_request_performance"),
                    data = mapOf("request_name" to "NotificationRemoteDataSource_restart_socket"),
                )
            )
        ) {
            // Passes on the value trackAction hands to this block.
            socket.cancelAndReconnect(it)
        }
    }
}
