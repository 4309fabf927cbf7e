/*
 * Describes a navigation action to the delete-recording confirmation dialog. It passes the
 * activity id to the dialog in its argument bundle under the key "activityId".
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telmelia.R

data class ActivityInteractionDeleteConfirmationArgs(
    val activityId: String
) : NavDirections {
    override val actionId = R.id.action_activityInteraction_to_deleteRecordingConfirmationDialog

    /**
     * A new Bundle is built on every read, so callers never share or mutate one instance.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("activityId", this.activityId)
            return result
        }

    override fun toString(): String =
        "ActionActivityInteractionToDeleteRecordingConfirmationDialog(activityId=$activityId)"
}
