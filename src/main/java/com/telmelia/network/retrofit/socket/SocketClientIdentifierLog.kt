/*
 * Tags an analytics event SOCKET_CLIENT and copies a message identifier's type, error type and
 * status code onto it as strings.
 */
package com.telmelia.network.retrofit.socket

import com.telmelia.logging.logger.event.AnalyticsEvent

internal class SocketClientIdentifierLog(
    private val identifier: SocketMessageIdentifier?
) : (AnalyticsEvent) -> Unit {
    override fun invoke(parameters: AnalyticsEvent) {
        parameters.tag("SOCKET_CLIENT")
        parameters.put("type", identifier?.type.orEmpty())
        parameters.put("errorType", identifier?.errorType.orEmpty())
        // A missing identifier or null field is put as an empty string rather than left out.
        parameters.put("statusCode", identifier?.statusCode?.toString().orEmpty())
    }
}
