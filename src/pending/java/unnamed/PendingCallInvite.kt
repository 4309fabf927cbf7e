package unnamed

data class PendingCallInvite(val callInvite: CallInvite2) : CallActivityUtils() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PendingCallInvite) return false
        return callInvite == other.callInvite
    }

    /**
     * Hash reads only the invite field, while equality compares whole callInvite values.
     */
    override fun hashCode(): Int = callInvite.invite.hashCode()

    override fun toString(): String = "Pending(callInvite=$callInvite)"
}
