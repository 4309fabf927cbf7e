package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telmelia.R

/** Phone settings -> the number's auto-record dialog (like the other phone settings actions). */
data class ActionPhoneSettingsToToggleAutoRecordCalls(val phoneNumberId: String) : NavDirections {
    override val actionId: Int get() = R.id.action_phoneSettings_to_toggleAutoRecordCalls

    override val arguments: Bundle get() = Bundle().apply { putString("phoneNumberId", phoneNumberId) }
}
