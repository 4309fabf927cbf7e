package unnamed

internal data class ShowTimezonePickerAction(val selectedTimezoneId: String) : UiEvent {
    /**
     * Printed as ShowTimezonePicker, without the Action suffix of the class name.
     */
    override fun toString(): String = "ShowTimezonePicker(selectedTimezoneId=$selectedTimezoneId)"
}
