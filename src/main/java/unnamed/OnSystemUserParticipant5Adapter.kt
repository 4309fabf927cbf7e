package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.exception.ApolloGraphQLException

/**
 * Reads and writes the ThreadParticipantInfo fragment's `... on SystemUserParticipant { systemUser { id name initials
 * pictureUrl } }` branch into OnSystemUserParticipant5, the reader ParticipantAdapter8 calls
 * `OnSystemUserParticipantAdapter` (over the fragment's selections, ParticipantSchema7, in
 * Apollo 4's generated form): the system user's fields through the build's ContactAdapter6, null when absent or
 * errored.
 */
object OnSystemUserParticipant5Adapter {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("systemUser")

    /** The systemUser object's adapter, over ContactAdapter6's static reader and writer. */
    object SystemUser : Adapter<OnSystemUser> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnSystemUser =
            ContactAdapter6.readOnSystemUser(reader, customScalarAdapters)

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnSystemUser) =
            ContactAdapter6.writeOnSystemUser(writer, customScalarAdapters, value)
    }

    @JvmStatic
    fun parse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnSystemUserParticipant5 {
        var systemUser: OnSystemUser? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            systemUser = try {
                ErrorAwareAdapter(NullableAdapter(ObjectAdapter(SystemUser, false)))
                    .fromJson(reader, customScalarAdapters)
            } catch (e: ApolloGraphQLException) {
                null
            }
        }
        return OnSystemUserParticipant5(systemUser)
    }

    @JvmStatic
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnSystemUserParticipant5) {
        writer.name("systemUser")
        NullableAdapter(ObjectAdapter(SystemUser, false)).toJson(writer, customScalarAdapters, value.systemUser)
    }
}
