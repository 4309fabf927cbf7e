package com.telmelia.data.implementation.repository

import android.os.Build
import unnamed.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.telmelia.models.notification.LocalNotificationType
import com.telmelia.network.ktor.datasource.NotificationRemoteDataSourceImpl
import kotlinx.coroutines.channels.Channel
import unnamed.ApiPathBuilder
import unnamed.DeviceProfile
import unnamed.LogConfig
import unnamed.RegisterDeviceRequest
import unnamed.ServiceContext
import unnamed.UseCaseResult
import unnamed.mapToUseCaseResult

class NotificationRepositoryImpl(
    private val dataSource: NotificationRemoteDataSourceImpl,
    deviceProfile: DeviceProfile,
) {
    /**
     * A buffered channel: sendLoggedOut suspends only when the buffer is full, and each logout
     * event goes to exactly one receiver rather than being broadcast.
     */
    val logoutEvents = Channel<LocalNotificationType>(Channel.BUFFERED)

    suspend fun sendLoggedOut() {
        logoutEvents.send(LocalNotificationType.LoggedOut)
    }

    suspend fun registerDevice(context: ServiceContext, deviceToken: String): UseCaseResult {
        val os = Build.VERSION.BASE_OS
        val model = Build.MODEL

        val request = RegisterDeviceRequest(
            deviceToken
        )

        // The method and path are used both as the tracked action name and as the "request_name"
        // log tag, so timings group per endpoint.
        val requestName = "POST " + ApiPathBuilder.buildPath(dataSource.client.baseUrl()) + "device/register"
        return Performance.trackAction(
            context = ServiceContext(
                Operation.NetworkRequest,
                requestName,
                context,
                LogConfig(LogLevel.DEBUG, setOf("http_request_performance"), mapOf("request_name" to requestName)),
            ),
        ) {
            dataSource.registerDevice(request)
        }.mapToUseCaseResult()
    }

    /**
     * Tracked exactly like registerDevice. Only the path and the payload (a device id instead of a
     * token) differ.
     */
    suspend fun deregisterDevice(context: ServiceContext, deviceId: String): UseCaseResult {
        val requestName = "POST " + ApiPathBuilder.buildPath(dataSource.client.baseUrl()) + "device/unregister"
        return Performance.trackAction(
            context = ServiceContext(
                Operation.NetworkRequest,
                requestName,
                context,
                LogConfig(LogLevel.DEBUG, setOf("http_request_performance"), mapOf("request_name" to requestName)),
            ),
        ) {
            dataSource.deregisterDevice(deviceId)
        }.mapToUseCaseResult()
    }

}
