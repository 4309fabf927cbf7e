/*
 * Reads a conversation object into SearchMessageConversation and writes it back with the same
 * adapters in the same order. id and participants are required; name may be null.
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

/**
 * The reader of SearchMessageConversation (in Apollo 4's generated form for the GlobalSearch document,
 * as ContactAdapter2 reads the same fields of a conversation prediction): the participants through
 * the build's TypenameAdapter10, a GraphQL error on the nullable name read as null.
 */
object SearchMessageConversationAdapter : Adapter<SearchMessageConversation> {
    /**
     * selectName's result indexes this list, so its order must match the cases in fromJson.
     */
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "participants")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchMessageConversation {
        // Fields start as null so that missing required ones can be detected after the loop.
        var id: String? = null
        var name: String? = null
        var participants: List<Participant8>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // Only name is guarded. An ApolloGraphQLException while reading id or participants
                // is not caught and ends the whole read.
                1 -> name = try {
                    NullableAdapter(StringAdapter).fromJson(reader, customScalarAdapters)
                } catch (e: ApolloGraphQLException) {
                    null
                }
                2 -> @Suppress("UNCHECKED_CAST")
                // Participants use a buffered ObjectAdapter (true), unlike the unbuffered objects
                // in SearchMessageAdapter, so TypenameAdapter10 reads each participant from a
                // buffer.
                participants = ListAdapter(ObjectAdapter(TypenameAdapter10.INSTANCE, true)).fromJson(reader, customScalarAdapters) as List<Participant8>
                else -> break
            }
        }
        // missingField throws when id or participants never arrived. A null name is kept as null.
        return SearchMessageConversation(
            id = id ?: missingField(reader, "id"),
            name = name,
            participants = participants ?: missingField(reader, "participants"),
        )
    }

    /**
     * Writes the three fields in RESPONSE_NAMES order with the adapters fromJson uses, and a null
     * name as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchMessageConversation) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        NullableAdapter(StringAdapter).toJson(writer, customScalarAdapters, value.name)
        writer.name("participants")
        ListAdapter(ObjectAdapter(TypenameAdapter10.INSTANCE, true)).toJson(writer, customScalarAdapters, value.participants)
    }
}
