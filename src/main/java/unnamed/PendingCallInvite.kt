package unnamed

import com.twilio.voice.CallInvite

/**
 * A call invite not yet answered: [callInvite] is its content, [invite] the SDK's invite that
 * rejects or accepts it (null where the invite is known only by its content). Equality and the
 * printed form follow [callInvite] alone.
 */
data class PendingCallInvite(val callInvite: CallInvite2, val invite: CallInvite? = null) : VoiceCallState {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PendingCallInvite) return false
        return callInvite == other.callInvite
    }

    override fun hashCode(): Int = callInvite.hashCode()

    override fun toString(): String = "Pending(callInvite=$callInvite)"
}
