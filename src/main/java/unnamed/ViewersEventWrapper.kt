package unnamed

import com.apollographql.apollo.api.Subscription

/**
 * The data of ConversationViewersSubscription (as ConversationViewersSubscription_ResponseAdapter.Data
 * reads it): the `onConversationViewersEvent` field.
 */
data class ViewersEventWrapper(
    @JvmField val event: OnConversationViewersEvent,
) : Subscription.Data
