/*
 * Wraps a toggle action title; None is the shared empty-title instance.
 */
package unnamed

data class ToggleAutoRecordCallsState(val toggleActionTitle: String) {
    companion object {
        val None = ToggleAutoRecordCallsState("")
    }
}
