/*
 * Reads a JSON object with id and initials into a ContactSuggestion6 and writes it back under the
 * same two names. initials goes straight through NullableStringAdapter, and no
 * ApolloGraphQLException is caught here, unlike in the error-aware suggestion readers.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * The adapter of the AnonymousAvatar fragment's `contactSuggestion { id initials }` (in
 * the fragment's document in Apollo's generated form, over the build's ContactSuggestion6). ContactSuggestionAdapter3
 * reads and writes the field through it.
 */
object ContactSuggestionFieldsAdapter : Adapter<ContactSuggestion6> {
  val RESPONSE_NAMES: List<String> = listOf("id", "initials")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactSuggestion6 {
    var _id: String? = null
    var _initials: String? = null
    while (true) {
      // Index 0 is id and 1 is initials; any other index ends the loop. missingField then throws
      // if no id came, as with {"initials":"AB"} alone.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _initials = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ContactSuggestion6(
      id = _id ?: missingField(reader, "id"),
      initials = _initials,
    )
  }

  /**
   * Writes id, then initials, with a JSON null when initials is null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactSuggestion6) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("initials")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.initials)
  }
}
