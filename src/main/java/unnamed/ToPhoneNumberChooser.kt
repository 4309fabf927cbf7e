/*
 * Navigation directions that pair the toPhoneNumberChooser action with a contactOrUserId string
 * argument.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections

import com.telmelia.R

data class ToPhoneNumberChooser(
    private val contactOrUserId: String
) : NavDirections {
    override val actionId: Int get() {
        return R.id.toPhoneNumberChooser
    }

    /**
     * Each read builds a new Bundle holding the id under that key.
     */
    override val arguments: Bundle get() {
        val __out = Bundle()
        __out.putString("contactOrUserId", this.contactOrUserId)
        return __out
    }
}
