/*
 * Reads a JSON object with id, displayName and initials into a ContactSuggestionData and writes it
 * back under those three names. The read loop stores each value by its index in RESPONSE_NAMES and
 * stops at the first index outside it. displayName and initials go through readNullableString,
 * where a JSON null and a GraphQL field error both give null. id must be present.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.exception.ApolloGraphQLException

/**
 * The ConversationParticipantInfo fragment's anonymous `contactSuggestion { id displayName initials }` into
 * ContactSuggestionData, as OnAnonymousParticipantAdapter reads it (over the
 * fragment's compiled selections, ParticipantFields, in Apollo 4's generated form; a nullable name that is absent or
 * errored is null, as Contact14Adapter reads its names).
 */
object ContactSuggestionDataAdapter : Adapter<ContactSuggestionData> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("id", "displayName", "initials")

    /**
     * Catching ApolloGraphQLException here keeps an error on one optional name from aborting the
     * whole object; errors of any other type still propagate.
     */
    private fun readNullableString(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): String? =
        try {
            NullableAdapter(StringAdapter).fromJson(reader, customScalarAdapters)
        } catch (e: ApolloGraphQLException) {
            null
        }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactSuggestionData {
        var id: String? = null
        var displayName: String? = null
        var initials: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> displayName = readNullableString(reader, customScalarAdapters)
                2 -> initials = readNullableString(reader, customScalarAdapters)
                else -> break
            }
        }
        // For example, {"id":"c7","initials":null} gives ContactSuggestionData("c7", null, null),
        // while {"displayName":"Ann"} throws through missingField because no id arrived.
        return ContactSuggestionData(
            id = id ?: missingField(reader, "id"),
            displayName = displayName,
            initials = initials,
        )
    }

    /**
     * Nulls are written explicitly, so the output always has all three names in RESPONSE_NAMES
     * order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactSuggestionData) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("displayName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
        writer.name("initials")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.initials)
    }
}
