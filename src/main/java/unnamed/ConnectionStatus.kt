package unnamed

import com.telmelia.voice.diagnostics.ConnectionQuality

/**
 * Holds a connection score together with its quality and a message.
 */
data class ConnectionStatus(
    val score: Float,
    val quality: ConnectionQuality,
    val message: String
)
