package unnamed

/**
 * One queued piece of socket-event work: SocketEventBatchProcessor queues handlers as events
 * arrive and its runner loop invokes them in order. (The handlers also
 * go by the names SuspendAction and SocketEventTask.)
 */
fun interface SocketEventHandler {
    suspend operator fun invoke()

    /** The name the transaction body runs a queued operation under: the handler's own work. */
    suspend fun execute() = invoke()
}
