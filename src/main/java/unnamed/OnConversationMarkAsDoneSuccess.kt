/*
 * Holds only the __typename string of a successful mark-as-done result.
 */
package unnamed

data class OnConversationMarkAsDoneSuccess(
    val __typename: String,
)
