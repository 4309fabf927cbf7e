package unnamed

/** Back out of the screen (the call diagnostics' back arrow). */
data object NavigateBackEvent : CallDiagnosticsEvent
