package com.telmelia.network.ktor.socket

/**
 * Why SocketClient closes its socket; [reason] goes into the log and the WebSocket close frame.
 */
sealed class CloseRequest(val reason: String)

object CloseRequests {
    /** The socket failed or is being shut down. */
    object Normal : CloseRequest("Normal")

    /** The socket is closed only to be opened again at once. */
    object Restart : CloseRequest("Restart")
}
