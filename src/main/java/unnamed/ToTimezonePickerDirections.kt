/*
 * Describes navigation to R.id.toTimezonePicker, carrying the selected timezone id as its only
 * argument.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections

import com.telmelia.R

public data class ToTimezonePickerDirections(
  public val selectedTimezoneId: String
) : NavDirections {
  override val actionId: Int get() = R.id.toTimezonePicker

  /**
   * Builds a fresh Bundle on each read, and the destination must read the same selectedTimezoneId
   * key.
   */
  override val arguments: Bundle get() = Bundle().apply {
    putString("selectedTimezoneId", selectedTimezoneId)
  }

  override fun toString(): String = "ToTimezonePicker(selectedTimezoneId=$selectedTimezoneId)"
}
