package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telmelia.R

data class ActionPhoneSettingsToVoicemailSettings(val phoneId: String, val mode: String = "VOICEMAIL") : NavDirections {
    override val actionId: Int
        get() = R.id.action_phoneSettings_to_voicemailSettings

    /**
     * @return A [Bundle] object with the same data as this [ActionPhoneSettingsToVoicemailSettings]
     * object.
     */
    override val arguments: Bundle get() {
        // Bundle keys must match the destination's argument names; mode is written even when left
        // at its default.
        val result = Bundle()
        result.putString("phoneId", this.phoneId)
        result.putString("mode", this.mode)
        return result
    }
}
