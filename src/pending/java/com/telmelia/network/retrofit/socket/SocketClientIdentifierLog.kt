package com.telmelia.network.retrofit.socket

import logging.AnalyticsEvent

internal class SocketClientIdentifierLog(
    private val identifier: SocketMessageIdentifier?
) : (AnalyticsEvent) -> Unit {
    /**
     * A null identifier or field logs as an empty string, so all three attributes are always set.
     */
    override fun invoke(parameters: AnalyticsEvent) {
        parameters.tag("SOCKET_CLIENT")
        parameters.attribute("type", identifier?.type.orEmpty())
        parameters.attribute("errorType", identifier?.errorType.orEmpty())
        parameters.attribute("statusCode", identifier?.statusCode?.toString().orEmpty())
    }
}
