/*
 * Describes a navigation action, identified by R.id.action_scheduleMessage_to_timezones, that
 * carries three nullable timezone strings. The navigation layer reads actionId to pick the action
 * and reads arguments to pass the strings along. Equality and hashing use all three fields, so two
 * directions holding the same strings count as equal.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections

import com.telmelia.R

class ScheduleMessageToTimezones(
    val selectedTimezoneId: String?,
    val recipientTimezoneId: String?,
    val recipientTimezoneOffset: String?,
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_scheduleMessage_to_timezones

    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read, and a null string is stored as a null entry
            // under its key rather than left out.
            val result = Bundle()
            result.putString("selectedTimezoneId", this.selectedTimezoneId)
            result.putString("recipientTimezoneId", this.recipientTimezoneId)
            result.putString("recipientTimezoneOffset", this.recipientTimezoneOffset)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScheduleMessageToTimezones) return false
        if (this.selectedTimezoneId != other.selectedTimezoneId) return false
        if (this.recipientTimezoneId != other.recipientTimezoneId) return false
        if (this.recipientTimezoneOffset != other.recipientTimezoneOffset) return false
        return true
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier hash, with a null field counting as 0, so three null
        // arguments hash to 0.
        var result = selectedTimezoneId?.hashCode() ?: 0
        result = 31 * result + (recipientTimezoneId?.hashCode() ?: 0)
        result = 31 * result + (recipientTimezoneOffset?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ActionScheduleMessageToTimezones(selectedTimezoneId=${this.selectedTimezoneId}, recipientTimezoneId=${this.recipientTimezoneId}, recipientTimezoneOffset=${this.recipientTimezoneOffset})"
}
