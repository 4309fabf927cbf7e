/*
 * Describes navigation to voicemail settings for one phone, supplying arguments and a destination
 * id. Only phoneId varies between instances.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections

import com.telmelia.R

// The mode argument is always AWAY_VOICEMAIL for this direction.
data class ToVoicemailSettings(val phoneId: String) : NavDirections {

    /**
     * Builds a new Bundle on each read, so callers never share one.
     */
    override val arguments: Bundle get() {
        val bundle = Bundle()
        bundle.putString("phoneId", phoneId)
        bundle.putString("mode", "AWAY_VOICEMAIL")
        return bundle
    }

    override val actionId: Int get() {
        return R.id.toVoicemailSettings
    }

    /**
     * Mixes the phoneId hash with a fixed constant, keeping equal phoneIds equal-hashed.
     */
    override fun hashCode(): Int {
        return phoneId.hashCode() * 31 + 807113144
    }

    override fun toString(): String {
        return "ToVoicemailSettings(phoneId=$phoneId, mode=AWAY_VOICEMAIL)"
    }
}
