/*
 * UI state with the diagnostics data, two display flags and the sink for CallDiagnosticsEvent
 * values; toString labels it State.
 */
package unnamed

import com.slack.circuit.runtime.CircuitUiState

data class DiagnosticsState(
    val diagnostics: Diagnostics,
    val isNetworkSectionExpanded: Boolean,
    val isFullyLoaded: Boolean,
    val eventSink: (event: CallDiagnosticsEvent) -> Unit
) : CircuitUiState {
    override fun toString(): String =
        "State(diagnostics=$diagnostics, isNetworkSectionExpanded=$isNetworkSectionExpanded, isFullyLoaded=$isFullyLoaded, eventSink=$eventSink)"
}
