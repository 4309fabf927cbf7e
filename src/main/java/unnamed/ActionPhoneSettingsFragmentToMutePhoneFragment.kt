/*
 * Navigation directions from the phone settings screen to the mute-phone screen. Each read of
 * arguments builds a fresh Bundle holding phoneNumberId as a string.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telmelia.R

public data class ActionPhoneSettingsFragmentToMutePhoneFragment(
  public val phoneNumberId: String,
) : NavDirections {
  public override val actionId: Int = R.id.action_phoneSettingsFragment_to_mutePhoneFragment

  @Suppress("CAST_NEVER_SUCCEEDS")
  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("phoneNumberId", this.phoneNumberId)
      return result
    }
}
