package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telmelia.R
import com.telmelia.feature.call.incoming.CallInviteParcelable

/**
 * Opens the full-screen incoming call for [callInvite] (action to_incoming_call of the call
 * screen's graph); the screen reads them back as [IncomingCallFragmentArgs].
 */
internal data class IncomingCallArgs(
    val callInvite: CallInviteParcelable,
    val roomId: String,
) : NavDirections {
    override val actionId: Int
        get() = R.id.to_incoming_call

    override val arguments: Bundle
        get() = Bundle().apply {
            putParcelable("callInvite", callInvite)
            putString("roomId", roomId)
        }
}
