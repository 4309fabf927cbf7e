/*
 * Circuit UI state holding the unrestricted-battery flag and an event callback, where
 * isFullyLoaded always reports true.
 */
package unnamed

import com.slack.circuit.runtime.CircuitUiState

data class BatteryState(val isUnrestrictedBatteryUsage: Boolean, val eventSink: ((BatteryEvent) -> Unit)) : CircuitUiState {
    val isFullyLoaded: Boolean
        get() = true

    override fun hashCode(): Int {
        var result = isUnrestrictedBatteryUsage.hashCode()
        // The constant isFullyLoaded shifts every hash alike, and the generated equals still
        // compares only the two constructor values.
        result = 31 * result + isFullyLoaded.hashCode()
        result = 31 * result + eventSink.hashCode()
        return result
    }

    override fun toString(): String =
        "BatteryState(isUnrestrictedBatteryUsage=$isUnrestrictedBatteryUsage, isFullyLoaded=$isFullyLoaded, eventSink=$eventSink)"
}
