/*
 * UI state for one editable labelled field, with button flags, an optional date picker and an
 * InternalEvent sink.
 */
package unnamed

data class FormFieldState(
    val label: String,
    val value: String,
    val formattedValue: String?,
    val isSaveButtonEnabled: Boolean,
    val isDeleteButtonVisible: Boolean,
    val datePicker: DatePickerState?,
    val eventSink: (InternalEvent) -> Unit
) : CircuitUiState {

    /**
     * Declared in the body, so it is always true and left out of equals, hashCode, copy and
     * toString.
     */
    val enabled: Boolean = true

    override fun isEnabled() = enabled

    override fun toString(): String =
        "State(label=$label, value=$value, formattedValue=$formattedValue, " +
            "isSaveButtonEnabled=$isSaveButtonEnabled, isDeleteButtonVisible=$isDeleteButtonVisible, " +
            "datePicker=$datePicker, eventSink=$eventSink)"
}
