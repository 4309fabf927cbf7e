/*
 * Wraps one conversation event received through a GraphQL subscription, which toString prints as
 * Data.
 */
package unnamed

import com.apollographql.apollo.api.Subscription

data class ConversationEventData(
    @JvmField
    val onConversationEvent: OnConversationEvent,
) : Subscription.Data {
    override fun toString(): String = "Data(onConversationEvent=$onConversationEvent)"
}
