/*
 * Represents the outcome of unpinning a conversation as a type name plus three nullable branches:
 * success, not-found error and unexpected error. Equality and hash compare all four fields one by
 * one.
 */
package unnamed

public class ConversationUnpinResult(
    @JvmField public val typename: String,
    @JvmField public val onConversationUnpinSuccess: OnConversationUnpinSuccess?,
    @JvmField public val onConversationNotFoundError: ConversationId4?,
    @JvmField public val onUnexpectedError: OnUnexpectedError21?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConversationUnpinResult) return false

        if (typename != other.typename) return false
        if (onConversationUnpinSuccess != other.onConversationUnpinSuccess) return false
        if (onConversationNotFoundError != other.onConversationNotFoundError) return false
        if (onUnexpectedError != other.onUnexpectedError) return false

        return true
    }

    /**
     * Folds the four fields in declaration order with the multiply-by-31 step. A null branch adds
     * 0, which keeps the hash consistent with equals, where two nulls count as equal.
     */
    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + (onConversationUnpinSuccess?.hashCode() ?: 0)
        result = 31 * result + (onConversationNotFoundError?.hashCode() ?: 0)
        result = 31 * result + (onUnexpectedError?.hashCode() ?: 0)
        return result
    }

    /**
     * Labels the output ConversationUnpin and prints typename under the key __typename, so log
     * text does not match the class or property names.
     */
    override fun toString(): String = "ConversationUnpin(" +
        "__typename=$typename, onConversationUnpinSuccess=$onConversationUnpinSuccess, " +
        "onConversationNotFoundError=$onConversationNotFoundError, " +
        "onUnexpectedError=$onUnexpectedError" +
        ")"
}
