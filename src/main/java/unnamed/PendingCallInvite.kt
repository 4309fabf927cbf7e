package unnamed

data class PendingCallInvite(val callInvite: CallInvite2) : VoiceCallState {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PendingCallInvite) return false
        return callInvite == other.callInvite
    }

    override fun hashCode(): Int = callInvite.hashCode()

    override fun toString(): String = "Pending(callInvite=$callInvite)"
}
