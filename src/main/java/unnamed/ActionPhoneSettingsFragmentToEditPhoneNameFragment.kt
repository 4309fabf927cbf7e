/*
 * Navigation directions: actionId returns one fixed action resource, and arguments carries
 * phoneNumberId under a key of that same name.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telmelia.R

internal data class ActionPhoneSettingsFragmentToEditPhoneNameFragment(
    internal val phoneNumberId: String
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_phoneSettingsFragment_to_editPhoneNameFragment

    /**
     * This is a getter, so every read builds a new Bundle.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("phoneNumberId", this@ActionPhoneSettingsFragmentToEditPhoneNameFragment.phoneNumberId)
        }
}
