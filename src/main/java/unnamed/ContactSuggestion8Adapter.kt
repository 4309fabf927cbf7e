/*
 * Reads a JSON object with id, displayName, firstName and lastName into a ContactSuggestion8 and
 * writes it back under those names in that order. fromJson collects each value into a local until
 * selectName yields an index past the list, then requires id. The three optional names go through
 * readNullableString, so a GraphQL field error on one of them leaves just that name null.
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
 * The ThreadParticipantInfo fragment's anonymous `contactSuggestion { id displayName firstName lastName }` into the
 * ContactSuggestion8, as OnAnonymousParticipant5Adapter reads it (over the
 * fragment's selections, ParticipantSchema7, in Apollo 4's generated form; a nullable name that is absent or errored
 * is null, as Contact14Adapter reads its names).
 */
object ContactSuggestion8Adapter : Adapter<ContactSuggestion8> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("id", "displayName", "firstName", "lastName")

    /**
     * NullableAdapter lets a JSON null read as null instead of failing, and the catch makes an
     * errored field read as null too; exceptions of any other type still escape.
     */
    private fun readNullableString(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): String? =
        try {
            NullableAdapter(StringAdapter).fromJson(reader, customScalarAdapters)
        } catch (e: ApolloGraphQLException) {
            null
        }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactSuggestion8 {
        var id: String? = null
        var displayName: String? = null
        var firstName: String? = null
        var lastName: String? = null
        while (true) {
            // Indices 0 to 3 follow RESPONSE_NAMES. Any other result breaks out of the while, not
            // just the when. A repeated name overwrites the earlier value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> displayName = readNullableString(reader, customScalarAdapters)
                2 -> firstName = readNullableString(reader, customScalarAdapters)
                3 -> lastName = readNullableString(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws when no id arrived, so a ContactSuggestion8 never holds a null id;
        // optional names that never appeared stay null.
        return ContactSuggestion8(
            id = id ?: missingField(reader, "id"),
            displayName = displayName,
            firstName = firstName,
            lastName = lastName,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactSuggestion8) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("displayName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
        writer.name("firstName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    }
}
