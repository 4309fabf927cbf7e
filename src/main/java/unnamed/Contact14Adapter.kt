/*
 * Reads and writes the Contact14 model: one required id and three optional strings. fromJson scans
 * the field names, sends each optional field through readNullableString so that a null or a
 * GraphQL error on it leaves only that field null, and fails only if id is absent. toJson writes
 * all four fields back in list order.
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
 * The reader of PhoneContactAdapter's `contact` object, Contact14 (id and the nullable displayName,
 * initials, pictureUrl), in Apollo 4's generated form for that model, its
 * fields read in its order, the nullable ones as the build's readers of nullable fields read them (a GraphQL error on
 * one leaves it null).
 */
object Contact14Adapter : Adapter<Contact14> {
    /**
     * selectName returns a position in this list, so the when branches in fromJson depend on its
     * order: 0 is id, 1 is displayName, 2 is initials and 3 is pictureUrl.
     */
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("id", "displayName", "initials", "pictureUrl")

    /**
     * A JSON null gives null. A GraphQL error on the field is caught and also gives null, so for
     * example an errored initials field still yields a contact with its id and displayName.
     */
    private fun readNullableString(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): String? =
        try {
            NullableAdapter(StringAdapter).fromJson(reader, customScalarAdapters)
        } catch (e: ApolloGraphQLException) {
            null
        }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Contact14 {
        var id: String? = null
        var displayName: String? = null
        var initials: String? = null
        var pictureUrl: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // id goes through the non-null StringAdapter with no catch, so an error on id
                // propagates out of fromJson.
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> displayName = readNullableString(reader, customScalarAdapters)
                2 -> initials = readNullableString(reader, customScalarAdapters)
                3 -> pictureUrl = readNullableString(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent id makes missingField throw. The three optional fields stay null when they are
        // absent.
        return Contact14(
            id = id ?: missingField(reader, "id"),
            displayName = displayName,
            initials = initials,
            pictureUrl = pictureUrl,
        )
    }

    /**
     * All four names are always written, and a null optional field is written as a JSON null
     * rather than being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Contact14) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("displayName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
        writer.name("initials")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.initials)
        writer.name("pictureUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.pictureUrl)
    }
}
