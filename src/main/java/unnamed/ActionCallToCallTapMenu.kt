/*
 * Navigation directions to the call tap menu, putting the room id and the optional participant id
 * into the argument bundle.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telmelia.R

data class ActionCallToCallTapMenu(
    val roomId: String,
    val roomParticipantId: String?,
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_call_to_callTapMenu

    override val arguments: Bundle get() = Bundle().apply {
        putString("roomId", roomId)
        putString("roomParticipantId", roomParticipantId)
    }
}
