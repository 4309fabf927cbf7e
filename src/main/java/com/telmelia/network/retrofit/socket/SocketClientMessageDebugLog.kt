package com.telmelia.network.retrofit.socket

import com.telmelia.logging.logger.event.AnalyticsEvent

/**
 * Parameter function that tags the analytics event SOCKET_CLIENT and adds no other data at all.
 */
internal object SocketClientMessageDebugLog : (AnalyticsEvent) -> Unit {
    override fun invoke(parameters: AnalyticsEvent) {
        parameters.tag("SOCKET_CLIENT")
    }
}
