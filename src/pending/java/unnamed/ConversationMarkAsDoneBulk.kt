/*
 * Response shape for a bulk mark-as-done mutation: a __typename plus an input-error branch and an
 * unexpected-error branch, either of which may be null.
 */
package unnamed

class ConversationMarkAsDoneBulk(
    val __typename: String,
    val onConversationMarkAsDoneBulkInputError: ConversationMarkAsDoneBulkInputError?,
    val onUnexpectedError: ConversationMarkAsDoneUnexpectedError?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ConversationMarkAsDoneBulk) {
            return false
        }
        if (__typename != other.__typename) {
            return false
        }
        if (onConversationMarkAsDoneBulkInputError != other.onConversationMarkAsDoneBulkInputError) {
            return false
        }
        if (onUnexpectedError != other.onUnexpectedError) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = __typename.hashCode()
	result = result*31 + (onConversationMarkAsDoneBulkInputError?.hashCode() ?: 0)
	// Only the unexpected error's __typename enters the hash, so two results that differ only
	// inside that error hash alike, while equals compares the whole error object.
	result = result*31 + (onUnexpectedError?.__typename?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ConversationMarkAsDoneBulk(__typename=" + __typename + ", onConversationMarkAsDoneBulkInputError=" + onConversationMarkAsDoneBulkInputError + ", onUnexpectedError=" + onUnexpectedError + ")"
    }
}
