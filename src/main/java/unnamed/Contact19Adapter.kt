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
 * The ConversationParticipantInfo fragment's `contact { id firstName displayName initials pictureUrl sourceIconUrl }`
 * into the first commit's Contact19, as OnContactParticipantAdapter reads it (it stood nowhere; written from the
 * fragment's compiled selections, ParticipantFields, in Apollo 4's generated form; a nullable field that is absent or
 * errored is null, as Contact14Adapter reads its names). The first commit's reader of the same six fields,
 * UserAdapter.2.java, declares the name of the build's UserAdapter (a PhoneChannelOwner's reader) and stays out.
 */
object Contact19Adapter : Adapter<Contact19> {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("id", "firstName", "displayName", "initials", "pictureUrl", "sourceIconUrl")

    private fun readNullableString(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): String? =
        try {
            NullableAdapter(StringAdapter).fromJson(reader, customScalarAdapters)
        } catch (e: ApolloGraphQLException) {
            null
        }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Contact19 {
        var id: String? = null
        var firstName: String? = null
        var displayName: String? = null
        var initials: String? = null
        var pictureUrl: String? = null
        var sourceIconUrl: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> firstName = readNullableString(reader, customScalarAdapters)
                2 -> displayName = readNullableString(reader, customScalarAdapters)
                3 -> initials = readNullableString(reader, customScalarAdapters)
                4 -> pictureUrl = readNullableString(reader, customScalarAdapters)
                5 -> sourceIconUrl = readNullableString(reader, customScalarAdapters)
                else -> break
            }
        }
        return Contact19(
            id = id ?: missingField(reader, "id"),
            firstName = firstName,
            displayName = displayName,
            initials = initials,
            pictureUrl = pictureUrl,
            sourceIconUrl = sourceIconUrl,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Contact19) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("firstName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("displayName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
        writer.name("initials")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.initials)
        writer.name("pictureUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.pictureUrl)
        writer.name("sourceIconUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.sourceIconUrl)
    }
}
