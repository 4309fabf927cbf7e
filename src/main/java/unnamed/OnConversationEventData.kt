/*
 * Apollo subscription data carrying one conversation event, and toString prints it as Data(...).
 */
package unnamed

import com.apollographql.apollo.api.Subscription

data class OnConversationEventData(val onConversationEvent: OnConversationEvent2) :
    Subscription.Data {

    override fun toString(): String = "Data(onConversationEvent=$onConversationEvent)"
}
