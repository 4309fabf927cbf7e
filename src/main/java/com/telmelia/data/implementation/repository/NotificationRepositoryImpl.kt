/*
 * Registers and deregisters this device's push token with the remote notification service, and
 * carries logged-out events to whoever receives from the channel. Each network call is wrapped in
 * Performance.trackAction under a child ServiceContext that is named after the HTTP method and
 * path and logged at DEBUG with the http_request_performance tag. The data source's RequestResult
 * is then turned into the UseCaseResult that callers get.
 */
package com.telmelia.data.implementation.repository

import android.os.Build
import unnamed.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.telmelia.models.notification.LocalNotificationType
import com.telmelia.network.ktor.datasource.NotificationRemoteDataSourceImpl
import kotlinx.coroutines.channels.Channel
import unnamed.ApiPathBuilder
import unnamed.LogConfig
import unnamed.DeregisterDeviceRequest
import unnamed.Failure
import unnamed.RegisterDeviceRequest
import unnamed.RequestResult
import unnamed.Success
import unnamed.SuccessResult
import unnamed.ServiceContext
import unnamed.UseCaseResult

class NotificationRepositoryImpl(
    val dataSource: NotificationRemoteDataSourceImpl,
) {
    /**
     * Buffered, so sendLoggedOut suspends only once the buffer is full; as with any Channel, each
     * event goes to one receiver only.
     */
    val logoutEvents = Channel<LocalNotificationType>(Channel.BUFFERED)

    suspend fun sendLoggedOut() {
        logoutEvents.send(LocalNotificationType.LoggedOut)
    }

    suspend fun registerDevice(context: ServiceContext, deviceToken: String): UseCaseResult<Unit> {
        val os = Build.VERSION.BASE_OS
        val model = Build.MODEL

        val request = RegisterDeviceRequest(
            deviceToken
        )

        // The same string is both the tracked action's name and the request_name log attribute, so
        // the two always match.
        val requestName = "POST " + ApiPathBuilder.build(dataSource.client.messages) + "device/register"
        return Performance.trackAction(
            ServiceContext(
                Operation.NetworkRequest,
                requestName,
                context,
                LogConfig(LogLevel.DEBUG, setOf("http_request_performance"), mapOf("request_name" to requestName)),
            ),
        ) {
            // The lambda's argument is the child tracking context, so the data source call runs
            // under it rather than under the caller's context.
            dataSource.registerDevice(it, request)
        }.mapToUseCaseResult()
    }

    /**
     * Tracked exactly like registerDevice. Only the path and the payload (the token alone) differ.
     */
    suspend fun deregisterDevice(context: ServiceContext, token: String): UseCaseResult<Unit> {
        val requestName = "POST " + ApiPathBuilder.build(dataSource.client.messages) + "device/unregister"
        return Performance.trackAction(
            ServiceContext(
                Operation.NetworkRequest,
                requestName,
                context,
                LogConfig(LogLevel.DEBUG, setOf("http_request_performance"), mapOf("request_name" to requestName)),
            ),
        ) {
            dataSource.deregisterDevice(it, DeregisterDeviceRequest(token))
        }.mapToUseCaseResult()
    }

    /**
     * Failure already satisfies UseCaseResult<Unit> and is returned as is; only Success has to be
     * rewrapped as SuccessResult.
     */
    private fun RequestResult<Unit>.mapToUseCaseResult(): UseCaseResult<Unit> =
        when (this) {
            is Success -> SuccessResult(value)
            is Failure -> this
        }
}
