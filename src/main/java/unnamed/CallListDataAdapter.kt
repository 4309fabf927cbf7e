package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.exception.ApolloGraphQLException

/**
 * CallListQuery's data adapter, which the first commit's query calls and which stood nowhere (written from the document
 * in Apollo 4's generated form): `me { id }` through the first commit's IdJsonSerializer and `phoneChannel { id calls }`
 * through the first commit's IdCallsAdapter. A GraphQL error on the phone channel leaves it null, as the first
 * commit's readers of `phoneChannel` do.
 */
@Suppress("UNCHECKED_CAST")
object CallListDataAdapter : Adapter<CallListData> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("me", "phoneChannel")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CallListData {
        var me: Me3? = null
        var phoneChannel: IdCalls? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> me = ObjectAdapter(IdJsonSerializer.INSTANCE as Adapter<Me3>, false).fromJson(reader, customScalarAdapters)
                1 -> phoneChannel = try {
                    ErrorAwareAdapter(NullableAdapter(ObjectAdapter(IdCallsAdapter.INSTANCE as Adapter<IdCalls>, false))).fromJson(reader, customScalarAdapters)
                } catch (e: ApolloGraphQLException) {
                    null
                }
                else -> break
            }
        }
        return CallListData(me = me ?: missingField(reader, "me"), phoneChannel = phoneChannel)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CallListData) {
        writer.name("me")
        ObjectAdapter(IdJsonSerializer.INSTANCE as Adapter<Me3>, false).toJson(writer, customScalarAdapters, value.me)
        writer.name("phoneChannel")
        NullableAdapter(ObjectAdapter(IdCallsAdapter.INSTANCE as Adapter<IdCalls>, false)).toJson(writer, customScalarAdapters, value.phoneChannel)
    }
}

/** CallList's data: `me` and the phone channel with its calls page, null when it is not found. */
data class CallListData(
    @JvmField val me: Me3,
    @JvmField val phoneChannel: IdCalls?,
) : Query.Data {
    override fun toString(): String = "Data(me=$me, phoneChannel=$phoneChannel)"
}
