package unnamed

/**
 * The call summary sheet's state (the compiled sheet reads only the
 * toggle's [label], "enable" or "disable").
 */
data class CallSummaryToggleUiState(val label: String)

/** The state before the phone number is read: no label yet. */
object ToggleCallSummaryDefaults {
    val initialState = CallSummaryToggleUiState("")
}
