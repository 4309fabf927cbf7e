package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telmelia.R

/**
 * Opens the call quality issue dialog for one call (and, in a group call, one participant).
 * Equality depends on both arguments.
 */
class ActionGlobalToCallQualityIssue(
    private val callId: String,
    private val participantId: String? = null,
) : NavDirections {
    override val actionId: Int get() = R.id.action_global_to_callQualityIssue

    override val arguments: Bundle get() = Bundle().apply {
        putString("callId", callId)
        // The key is always written, so a null participant is stored as a null string.
        putString("participantId", participantId)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionGlobalToCallQualityIssue) return false

        if (callId != other.callId) return false
        if (participantId != other.participantId) return false

        return true
    }

    override fun hashCode(): Int {
        return 31 * callId.hashCode() + (participantId?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "ActionGlobalToCallQualityIssue(callId=$callId, participantId=$participantId)"
    }
}
