package unnamed

import com.apollographql.apollo.api.Subscription

/** The data of MembersPresenceSubscription, as UserPresenceUpdatedCodec reads it. */
data class UserPresenceUpdatedEvent(
    @JvmField val userPresenceUpdated: UserPresenceChange,
) : Subscription.Data
