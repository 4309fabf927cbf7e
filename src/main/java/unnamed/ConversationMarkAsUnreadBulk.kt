/*
 * Holds a GraphQL union result: the type name and the error variant, if any, that the response
 * matched.
 */
package unnamed

data class ConversationMarkAsUnreadBulk(
    @JvmField val typename: String,
    @JvmField val inputError: InputError?,
    @JvmField val unexpectedError: UnexpectedError5?,
) {
    /**
     * Prints each field under its GraphQL response name, not the Kotlin property name.
     */
    override fun toString(): String {
        return "ConversationMarkAsUnreadBulk(__typename=$typename, " +
                "onConversationMarkAsUnreadBulkInputError=$inputError, " +
                "onUnexpectedError=$unexpectedError)"
    }
}
