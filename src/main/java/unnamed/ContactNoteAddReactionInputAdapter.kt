package unnamed

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Writes the fields of [ContactNoteAddReactionInput], as the merged input adapter's mode 9 (TypedDelegate2)
 * writes them (ContactNoteAddReactionMutation opens and closes the object around them).
 */
object ContactNoteAddReactionInputAdapter {
    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactNoteAddReactionInput) {
        writer.name("noteId")
        StringAdapter.toJson(writer, customScalarAdapters, value.noteId)
        writer.name("body")
        StringAdapter.toJson(writer, customScalarAdapters, value.body)
    }
}
