/*
 * Carries a phone number's id and whether it is blocked, as Apollo fragment data; toString prints
 * both fields.
 */
package unnamed

internal data class ConversationScreenPhoneNumberBlockedState(
    public val id: String,
    public val isBlocked: Boolean,
) : com.apollographql.apollo.api.Fragment.Data {
    public override fun toString(): String {
        return "ConversationScreenPhoneNumberBlockedState(id=${this.id}, isBlocked=${this.isBlocked})"
    }
}
