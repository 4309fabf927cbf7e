/*
 * Carries the outcome of marking a conversation done: the reported type name plus two variant
 * payloads, each of which is null when absent. Equality compares all three fields.
 */
package unnamed

data class ConversationMarkAsDone(
    @JvmField val typename: String,
    @JvmField val onConversationNotFoundError: ConversationId4?,
    @JvmField val onUnexpectedError: UnexpectedError2?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConversationMarkAsDone) return false
        if (typename != other.typename) return false
        if (onConversationNotFoundError != other.onConversationNotFoundError) return false
        if (onUnexpectedError != other.onUnexpectedError) return false
        return true
    }

    /**
     * Mixes in the type name, then the not-found payload, then only the error's reason,
     * multiplying by 31 between steps, and a null step adds 0. For example, hashes 5, 0 and null
     * give (5*31+0)*31+0 = 4805.
     */
    override fun hashCode(): Int =
            typename.hashCode()
                    .times(31)
                    .plus(onConversationNotFoundError?.hashCode() ?: 0)
                    .times(31)
                    .plus(onUnexpectedError?.reason?.hashCode() ?: 0)

    override fun toString(): String =
            "ConversationMarkAsDone(__typename=$typename," +
                    " onConversationNotFoundError=$onConversationNotFoundError," +
                    " onUnexpectedError=$onUnexpectedError)"
}
