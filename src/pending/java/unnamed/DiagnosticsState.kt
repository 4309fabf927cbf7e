package unnamed

data class DiagnosticsState(
    val diagnostics: Diagnostics,
    val isNetworkSectionExpanded: Boolean,
    override val isFullyLoaded: Boolean,
    val eventSink: (event: Event) -> Unit
) : ComposerUiState {
    /**
     * Labels the output "State" and includes the event sink lambda's own text.
     */
    override fun toString(): String =
        "State(diagnostics=$diagnostics, isNetworkSectionExpanded=$isNetworkSectionExpanded, isFullyLoaded=$isFullyLoaded, eventSink=$eventSink)"
}
