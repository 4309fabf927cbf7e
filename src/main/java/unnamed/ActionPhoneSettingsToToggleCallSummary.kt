/*
 * Navigation directions for one action from the phone settings screen. The action carries a phone
 * number id as its only argument, and that id alone decides equality and the hash.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telmelia.R

class ActionPhoneSettingsToToggleCallSummary(
    val phoneNumberId: String
) : NavDirections {
  override fun equals(other: Any?) = when {
    this === other -> true
    other !is ActionPhoneSettingsToToggleCallSummary -> false
    phoneNumberId != other.phoneNumberId -> false
    else -> true
  }

  /**
   * Each read builds a new Bundle. The id goes under the key "phoneNumberId", and the destination
   * must read it back under exactly that key.
   */
  override val arguments: Bundle
    get() {
      val __outBundle = Bundle()
      __outBundle.putString("phoneNumberId", this.phoneNumberId)
      return __outBundle
    }

  override fun hashCode() = phoneNumberId.hashCode()

  override fun toString() =
      "ActionPhoneSettingsToToggleCallSummary(phoneNumberId=${phoneNumberId})"

  /**
   * This resource id chooses which navigation graph action is run.
   */
  override val actionId: Int
    get() = R.id.action_phoneSettings_to_toggleCallSummary
}
