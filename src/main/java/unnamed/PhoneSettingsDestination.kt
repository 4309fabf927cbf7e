/*
 * Navigates from the phone number picker to one number's settings and hands over the chosen
 * number's id.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telmelia.R

/** The phone number sheet -> that number's settings. */
data class PhoneSettingsDestination(val phoneNumberId: String) : NavDirections {
    override val actionId: Int get() = R.id.action_phoneSettingsSelection_to_phoneSettings

    /**
     * Built anew on each read; the id travels under "phoneNumberId", the name the destination's
     * argument must carry.
     */
    override val arguments: Bundle get() = Bundle().apply { putString("phoneNumberId", phoneNumberId) }
}
