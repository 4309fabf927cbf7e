package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.json.JsonWriter

/**
 * The signed-in user's count of overdue tasks, pushed on change (GraphQL OverdueTaskCount). Its
 * document follows OverdueTaskSchemaDefinitions' selections
 * (overdueTaskCountChanged(userId: $userId) { userId count }), its id is the document's SHA-256 (as
 * Apollo makes it), and its data (OverdueTaskCountChangedData) is read by OverdueTaskCountChangedCodec
 * over UserCountSerializer.
 */
data class OverdueTaskCountSubscription(@JvmField val userId: String) : Subscription<OverdueTaskCountChangedData> {
    override fun document(): String =
        "subscription OverdueTaskCount(\$userId: ID!) { overdueTaskCountChanged(userId: \$userId) { userId count } }"

    override fun id(): String = "a50b1e16437f545cfd3201628239ebec16c9e30209d9913147936e84a1245aed"

    override fun name(): String = "OverdueTaskCount"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("userId")
        StringAdapter.toJson(writer, customScalarAdapters, userId)
    }

    override fun adapter(): Adapter<OverdueTaskCountChangedData> = ADAPTER

    override fun rootField(): CompiledField = ROOT_FIELD

    companion object {
        @Suppress("UNCHECKED_CAST")
        private val ADAPTER: Adapter<OverdueTaskCountChangedData> =
            ObjectAdapter(OverdueTaskCountChangedCodec.INSTANCE as Adapter<OverdueTaskCountChangedData>, false)

        @Suppress("UNCHECKED_CAST")
        private val ROOT_FIELD: CompiledField =
            CompiledField.Builder("data", SubscriptionConstants.subscriptionType)
                .selections(OverdueTaskSchemaDefinitions.subscriptions as List<CompiledField>)
                .build()
    }
}
