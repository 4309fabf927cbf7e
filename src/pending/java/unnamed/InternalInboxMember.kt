package unnamed

data class InternalInboxMember(
    val inbox: PhoneNumber5,
    val member: MemberWithPresence2,
    val isInSameSharedInbox: Boolean,
) : InboxEntry {
    /**
     * Prints under the short name Internal instead of the class name.
     */
    override fun toString(): String =
        "Internal(inbox=$inbox, member=$member, isInSameSharedInbox=$isInSameSharedInbox)"
}
