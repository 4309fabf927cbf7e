package unnamed

/**
 * A state recorded for a call's telecom connection: active, or disconnected with a cause.
 */
internal sealed interface ConnectionState

/**
 * The call is connected; its telecom connection is set active.
 */
internal object ActiveState : ConnectionState {
    override fun toString(): String = "Active"
}
