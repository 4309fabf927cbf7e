/*
 * Navigation directions from the schedule-message screen to the conditions screen, passing the
 * currently selected condition as a string argument.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections

import com.telmelia.R

class ActionScheduleMessageToConditions(
    val selectedCondition: String
) : NavDirections {

    override val actionId: Int get() = R.id.action_scheduleMessage_to_conditions

    /**
     * Each read returns a fresh Bundle with the value under "selectedCondition"; equals and
     * hashCode use that one field, so instances with equal conditions are interchangeable.
     */
    override val arguments: Bundle get() = Bundle().apply {
        putString("selectedCondition", this@ActionScheduleMessageToConditions.selectedCondition)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionScheduleMessageToConditions) return false

        return selectedCondition == other.selectedCondition
    }

    override fun hashCode(): Int = selectedCondition.hashCode()

    override fun toString(): String = "ActionScheduleMessageToConditions(selectedCondition=$selectedCondition)"
}
