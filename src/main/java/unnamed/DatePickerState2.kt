/*
 * Internal value holding a nullable preset id and a nullable custom Selection; toString prints it
 * as InitialState.
 */
package unnamed

import com.telmelia.featurev2.datepicker.DatePicker.Selection

internal data class DatePickerState2(
    @JvmField val selectedPresetId: String?,
    @JvmField val customSelection: Selection?,
) {
    override fun toString(): String =
        "InitialState(selectedPresetId=$selectedPresetId, customSelection=$customSelection)"
}
