/*
 * Reads and writes the me object of the task-filter user query as a ContactProfile. fromJson pulls
 * the four fields by name in whatever order they arrive, then checks the required ones. toJson
 * writes them back in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * The reader of MeTaskFilterUser's `me { id displayName initials pictureUrl }` into the build's ContactProfile, which
 * MeAdapter3 calls, in Apollo 4's generated style (the build's ContactProfileAdapter reads
 * the same four fields into OnUser).
 */
object ContactProfileJsonAdapter : Adapter<ContactProfile> {
    /**
     * The order of this list is part of the contract: selectName returns an index into it, and the
     * when branches 0 to 3 depend on that index.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "displayName", "initials", "pictureUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactProfile {
        var id: String? = null
        var displayName: String? = null
        var initials: String? = null
        var pictureUrl: String? = null
        // The loop ends when selectName returns anything outside 0..3; the fields gathered so far
        // are then checked and built.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> initials = StringAdapter.fromJson(reader, customScalarAdapters)
                // pictureUrl is the only field that may be JSON null, so it is read with the
                // nullable adapter.
                3 -> pictureUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If id, displayName or initials never arrived, missingField throws instead of building a
        // partial profile; a missing pictureUrl stays null.
        return ContactProfile(
            id = id ?: missingField(reader, "id"),
            displayName = displayName ?: missingField(reader, "displayName"),
            initials = initials ?: missingField(reader, "initials"),
            pictureUrl = pictureUrl,
        )
    }

    /**
     * Writes only the name/value pairs; the enclosing object is neither begun nor ended here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactProfile) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("displayName")
        StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
        writer.name("initials")
        StringAdapter.toJson(writer, customScalarAdapters, value.initials)
        writer.name("pictureUrl")
        // A null pictureUrl is written as an explicit JSON null rather than omitted.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.pictureUrl)
    }
}
