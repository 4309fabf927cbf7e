package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.exception.ApolloGraphQLException

/**
 * Reads and writes the ThreadParticipantInfo fragment's `... on UserParticipant { user { id displayName initials
 * pictureUrl } }` branch into OnUserParticipant5, the reader ParticipantAdapter8 calls `OnUserParticipantAdapter`
 * (over the fragment's selections, ParticipantSchema7, in Apollo 4's generated form, over
 * the build's ContactProfileJsonAdapter, the reader of the same four User fields): the user null when absent or
 * errored.
 */
object OnUserParticipant5Adapter {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("user")

    @JvmStatic
    fun parse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUserParticipant5 {
        var user: ContactProfile? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            user = try {
                ErrorAwareAdapter(NullableAdapter(ObjectAdapter(ContactProfileJsonAdapter, false)))
                    .fromJson(reader, customScalarAdapters)
            } catch (e: ApolloGraphQLException) {
                null
            }
        }
        return OnUserParticipant5(user)
    }

    @JvmStatic
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnUserParticipant5) {
        writer.name("user")
        NullableAdapter(ObjectAdapter(ContactProfileJsonAdapter, false)).toJson(writer, customScalarAdapters, value.user)
    }
}
