package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telmelia.R

/** Phone settings -> the number's call forwarding (like the other phone settings actions). */
data class ActionPhoneSettingsToEditPhoneForwarding(val phoneNumberId: String) : NavDirections {
    override val actionId: Int get() = R.id.action_phoneSettings_to_editPhoneForwarding

    override val arguments: Bundle get() = Bundle().apply { putString("phoneNumberId", phoneNumberId) }
}
