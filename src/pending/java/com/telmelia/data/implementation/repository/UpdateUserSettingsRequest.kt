/*
 * Sends the user's settings to the remote service as a PUT request and times it with
 * Performance.trackAction. Invoking it converts the settings with toTaskState and builds the
 * request name from the client's base path. The request then runs in a network-request context
 * that is a child of the stored context, and whatever trackAction returns is returned.
 */
package com.telmelia.data.implementation.repository

import com.telmelia.logging.context.ServiceContext
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import unnamed.LogConfig
import unnamed.OperationContext
import unnamed.UserSettings
import unnamed.toTaskState

internal class UpdateUserSettingsRequest(
    private val repository: AccountRepositoryImpl,
    private val context: OperationContext,
    private val settings: UserSettings,
) {
    suspend operator fun invoke() = run {
        val remoteClient = repository.remoteClient
        val userSettings = settings.toTaskState()
        // The base path is joined without a separator, so a base path of "/api/" gives "PUT
        // /api/userSettings".
        val requestName = "PUT ${remoteClient.basePath()}userSettings"
        // The request is measured in a child context whose name is also logged as an attribute
        Performance.trackAction(
            serviceContext = OperationContext(
                ServiceContext.Operation.NetworkRequest,
                requestName,
                context,
                LogConfig(
                    logLevel = LogLevel.DEBUG,
                    extraLoggableKeys = setOf("http_request_performance"),
                    customAttributes = mapOf("request_name" to requestName),
                ),
            ),
        ) {
            measureUserSettingsRequest(
                remoteClient = remoteClient,
                userSettings = userSettings,
            )
        }
    }
}
