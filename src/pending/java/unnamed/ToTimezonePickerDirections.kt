package unnamed

import android.os.Bundle

import com.telmelia.R

public data class ToTimezonePickerDirections(
  public val selectedTimezoneId: String
) : NavDirections {
  override fun getActionId(): Int = R.id.toTimezonePicker

  override fun getArguments(): Bundle = Bundle().apply {
    // The destination must read the value under this exact key, "selectedTimezoneId".
    putString("selectedTimezoneId", selectedTimezoneId)
  }

  override fun toString(): String = "ToTimezonePicker(selectedTimezoneId=$selectedTimezoneId)"
}
