/*
 * Pairs a numeric connection score with its quality level and a message.
 */
package unnamed


data class ConnectionStatus(
    val score: Float,
    val quality: ConnectionQuality2,
    val message: String
)
