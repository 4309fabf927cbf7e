/*
 * Reads and writes a SearchMessage one field at a time against RESPONSE_NAMES. fromJson loops on
 * selectName, stores each listed field, then checks the three required ones. toJson writes all
 * five fields in the same order. Both directions build the same nested adapters, so a change to
 * one field's adapter belongs in both.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.exception.ApolloGraphQLException
import kotlin.time.Instant

/**
 * The reader of SearchMessage (in Apollo 4's generated form for the GlobalSearch document):
 * the body's segments through the build's RawTextAdapter, the phoneChannel through SymbolAdapter, the conversation
 * through SearchMessageConversationAdapter; a GraphQL error on a nullable field is read as null.
 */
@Suppress("UNCHECKED_CAST")
object SearchMessageAdapter : Adapter<SearchMessage> {
    /**
     * The order is binding: selectName returns an index into this list, and the when in fromJson
     * maps each index to its field.
     */
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("id", "body", "createdAt", "phoneChannel", "conversation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchMessage {
        // Every field starts as null, so a required field that never arrives can be caught after
        // the loop.
        var id: String? = null
        var body: List<MessageBody2>? = null
        var createdAt: Instant? = null
        var phoneChannel: PhoneChannelSymbol? = null
        var conversation: SearchMessageConversation? = null
        // Any index outside 0..4 ends the loop, so reading stops once selectName finds no further
        // listed name.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> @Suppress("UNCHECKED_CAST")
                // Each segment is read by RawTextAdapter through an unbuffered ObjectAdapter, and
                // the list is cast to List<MessageBody2>.
                body = ListAdapter(ObjectAdapter(RawTextAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters) as List<MessageBody2>
                2 -> createdAt = InstantAdapter.fromJson(reader, customScalarAdapters)
                // The catch sits inside the assignment, so an error on this field only sets it to
                // null and the loop goes on to the next name.
                3 -> phoneChannel = try {
                    ErrorAwareAdapter(NullableAdapter(ObjectAdapter(SymbolAdapter.instance as Adapter<PhoneChannelSymbol>, false))).fromJson(reader, customScalarAdapters)
                } catch (e: ApolloGraphQLException) {
                    null
                }
                4 -> conversation = try {
                    ErrorAwareAdapter(NullableAdapter(ObjectAdapter(SearchMessageConversationAdapter, false))).fromJson(reader, customScalarAdapters)
                } catch (e: ApolloGraphQLException) {
                    null
                }
                else -> break
            }
        }
        // missingField throws for a required field that never arrived. For example, a response
        // without createdAt fails here even when the other four fields were read.
        return SearchMessage(
            id = id ?: missingField(reader, "id"),
            body = body ?: missingField(reader, "body"),
            createdAt = createdAt ?: missingField(reader, "createdAt"),
            phoneChannel = phoneChannel,
            conversation = conversation,
        )
    }

    /**
     * Writing uses NullableAdapter without ErrorAwareAdapter, so a null phoneChannel or
     * conversation goes out as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchMessage) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("body")
        ListAdapter(ObjectAdapter(RawTextAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.body)
        writer.name("createdAt")
        InstantAdapter.toJson(writer, customScalarAdapters, value.createdAt)
        writer.name("phoneChannel")
        NullableAdapter(ObjectAdapter(SymbolAdapter.instance as Adapter<PhoneChannelSymbol>, false)).toJson(writer, customScalarAdapters, value.phoneChannel)
        writer.name("conversation")
        NullableAdapter(ObjectAdapter(SearchMessageConversationAdapter, false)).toJson(writer, customScalarAdapters, value.conversation)
    }
}
