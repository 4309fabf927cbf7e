/*
 * Holds one scheduled message id for the list's delete-confirmation navigation: a fixed action id
 * plus a Bundle built from that id.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telmelia.R

/** Like [ScheduleMessageToSendConfirmationAction]: the list's way to the delete confirmation. */
public data class ScheduleMessageToDeleteConfirmationAction(
    public val messageId: String,
) : NavDirections {
    override val actionId: Int get() = R.id.action_scheduleMessageList_to_deleteConfirmation

    /**
     * A new Bundle is built on each read, carrying the id under the key messageId.
     */
    override val arguments: Bundle
        get() = Bundle().apply { putString("messageId", messageId) }
}
