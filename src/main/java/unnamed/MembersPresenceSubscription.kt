package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.json.JsonWriter

/**
 * A user's presence, pushed on change (GraphQL MembersPresence). Its document follows
 * PresenceSchemaDefinitions' selections (userPresenceUpdated(userId:
 * $userId) { userId presence { isOnline snoozedUntil statusSymbol } }), its id is the document's SHA-256
 * (as Apollo makes it), and its data (UserPresenceUpdatedEvent) is read by
 * UserPresenceUpdatedCodec.
 */
data class MembersPresenceSubscription(@JvmField val userId: String) : Subscription<UserPresenceUpdatedEvent> {
    override fun document(): String =
        "subscription MembersPresence(\$userId: ID!) { userPresenceUpdated(userId: \$userId) { userId presence { isOnline snoozedUntil statusSymbol } } }"

    override fun id(): String = "98f6cffaf3c5984f7e3100e207b681118d885811ae19d14ece4c4a4727ad024d"

    override fun name(): String = "MembersPresence"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("userId")
        StringAdapter.toJson(writer, customScalarAdapters, userId)
    }

    override fun adapter(): Adapter<UserPresenceUpdatedEvent> = ADAPTER

    override fun rootField(): CompiledField = ROOT_FIELD

    companion object {
        @Suppress("UNCHECKED_CAST")
        private val ADAPTER: Adapter<UserPresenceUpdatedEvent> =
            ObjectAdapter(UserPresenceUpdatedCodec.INSTANCE as Adapter<UserPresenceUpdatedEvent>, false)

        @Suppress("UNCHECKED_CAST")
        private val ROOT_FIELD: CompiledField =
            CompiledField.Builder("data", SubscriptionConstants.subscriptionType)
                .selections(PresenceSchemaDefinitions.userPresenceUpdatedEvents as List<CompiledField>)
                .build()
    }
}
