package unnamed

data class InternalInboxMember(
    val inbox: PhoneNumber5,
    val member: MemberWithPresence2,
    val isInSameSharedInbox: Boolean,
) : InboxEntry {
    /** A member is selected by its member id, and called on the inbox's number. */
    override val internalId: String get() = member.member.id
    override val phoneNumber: PhoneNumberValue? get() = inbox.number

    /**
     * Prints under the short name Internal instead of the class name.
     */
    override fun toString(): String =
        "Internal(inbox=$inbox, member=$member, isInSameSharedInbox=$isInSameSharedInbox)"
}
