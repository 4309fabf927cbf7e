package com.telmelia.network.ktor.socket

import kotlinx.serialization.Serializable

/**
 * The head of one socket notification: its event [type] (an EventType2 name such as
 * "activity-update"), an optional [alternateType] and an optional [priority]. SocketClient reads
 * only this much to pick the listeners; each listener parses the whole message itself.
 */
@Serializable
data class NotificationMessage(
    val type: String? = null,
    val alternateType: String? = null,
    val priority: Int? = null,
)
