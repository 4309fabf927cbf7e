package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

/**
 * Writes the fields of [ContactUpdateNoteInput], as the merged input adapter's mode 14 (PolymorphicAdapter's
 * noteInputAdapter) writes them (ContactUpdateNoteMutation opens and closes the object around them): noteId, then
 * body when present, then mediaUris when present (an explicit null as null, else the list of strings).
 */
object ContactUpdateNoteInputAdapter {
    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactUpdateNoteInput) {
        writer.name("noteId")
        StringAdapter.toJson(writer, customScalarAdapters, value.noteId)
        val body = value.body
        if (body is Optional.Present) {
            writer.name("body")
            @Suppress("UNCHECKED_CAST")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, body as Optional.Present<String?>)
        }
        val mediaUris = value.mediaUris
        if (mediaUris is Optional.Present) {
            writer.name("mediaUris")
            val uris = mediaUris.value
            if (uris == null) {
                writer.nullValue()
            } else {
                @Suppress("UNCHECKED_CAST")
                ListAdapter(StringAdapter).toJson(writer, customScalarAdapters, uris as List<String>)
            }
        }
    }
}
