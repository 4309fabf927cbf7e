/*
 * Remote notifications calls: registering and deregistering the device push token, and restarting
 * the notification socket. Both REST calls send the ServiceContext id with the request and are
 * wrapped by accountRequest, which yields a RequestResult. The socket restart runs inside
 * Performance.trackAction under its own child ServiceContext.
 */
package com.telmelia.network.ktor.datasource

import unnamed.ServiceContext
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.telmelia.network.ktor.socket.SocketClient
import unnamed.DeregisterDeviceRequest
import unnamed.EndpointProvider
import unnamed.LogConfig
import unnamed.NotificationService
import unnamed.RegisterDeviceRequest
import unnamed.RequestResult

/**
 * The internal constructor limits creating instances to this module.
 */
class NotificationRemoteDataSourceImpl internal constructor(
    val client: EndpointProvider,
    private val service: NotificationService,
    private val socket: SocketClient,
) {

    /** Registers the device's push token (notifications REST `device/register`). */
    suspend fun registerDevice(context: ServiceContext, request: RegisterDeviceRequest): RequestResult<Unit> =
        accountRequest { service.register(context.id, request) }

    /** Unregisters the device's push token (notifications REST `device/unregister`). */
    suspend fun deregisterDevice(context: ServiceContext, request: DeregisterDeviceRequest): RequestResult<Unit> =
        accountRequest { service.deregister(context.id, request) }

    /**
     * The caller's context becomes the parent of the tracking context, so the restart is recorded
     * under the caller's operation.
     */
    suspend fun restartSocket(parentContext: ServiceContext) {
        // The operation name and the request_name attribute use the same fixed string. The entry
        // is logged at DEBUG with the http_request_performance tag.
        Performance.trackAction(
            ServiceContext(
                operation = ServiceContext.Operation.NetworkRequest,
                name = "NotificationRemoteDataSource_restart_socket",
                parentContext = parentContext,
                logConfig = LogConfig(
                    verbosity = LogLevel.DEBUG,
                    tags = setOf("http_request_performance"),
                    attributes = mapOf("request_name" to "NotificationRemoteDataSource_restart_socket"),
                )
            )
        ) {
            // Closes the current session and opens a new one.
            socket.restart()
        }
    }
}
