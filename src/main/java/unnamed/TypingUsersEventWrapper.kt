package unnamed

import com.apollographql.apollo.api.Subscription

/**
 * The data of ConversationTypingUsersSubscription (as ConversationTypingUsersEventAdapter reads
 * it): the `onConversationTypingUsersEvent` field.
 */
data class TypingUsersEventWrapper(
    @JvmField val event: OnConversationTypingUsersEvent,
) : Subscription.Data
