/*
 * Navigation action from phone settings to editing business hours. It carries one phoneNumberId
 * and passes it to the destination in a Bundle under the key "phoneNumberId". Equality and hashing
 * use only that id, so two actions for the same number compare equal.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telmelia.R

class ActionPhoneSettingsToEditBusinessHours(
    val phoneNumberId: String
) : NavDirections {
    override val actionId: Int get() = R.id.action_phoneSettings_to_editBusinessHours

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("phoneNumberId", this.phoneNumberId)
            return result
        }

    override fun hashCode(): Int {
        return phoneNumberId.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionPhoneSettingsToEditBusinessHours) return false
        if (this.phoneNumberId != other.phoneNumberId) return false
        return true
    }

    override fun toString(): String {
        return "ActionPhoneSettingsToEditBusinessHours(phoneNumberId=$phoneNumberId)"
    }
}
