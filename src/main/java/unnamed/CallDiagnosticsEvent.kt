package unnamed

/** What the call diagnostics screen sends CallDiagnosticsPresenter. */
sealed interface CallDiagnosticsEvent

/** The network metrics section is opened or closed. */
data object ToggleNetworkSectionEvent : CallDiagnosticsEvent
