/*
 * Chat state holding a role, a save-button flag and an event callback; isReady is always true.
 */
package unnamed

data class RoleState(
    val role: String,
    val isSaveButtonEnabled: Boolean,
    val eventSink: (RoleEvent) -> Unit,
) : ChatStateContract {
    override val isReady: Boolean
        get() = true

    override fun toString(): String =
        "State(role=$role, isSaveButtonEnabled=$isSaveButtonEnabled, eventSink=$eventSink)"
}
