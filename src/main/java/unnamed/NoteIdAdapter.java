/*
 * Reads and writes the single optional noteId field of a NoteIdData as static helpers, leaving the
 * enclosing object braces to the caller. The string goes through ErrorAwareAdapter over
 * NullableStringAdapter, and a GraphQL field error while reading it becomes null instead of
 * failing the parse.
 */
package unnamed;

import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class NoteIdAdapter {
    public static final List fieldNames = CollectionsKt.listOf("noteId");

    public static NoteIdData readNoteId(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        String noteId = null;
        // A repeated noteId key overwrites the earlier one, so the last value wins.
        while (reader.selectName(NoteIdAdapter.fieldNames) == 0) {
            ErrorAwareAdapter adapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
            Object result = null;
            try {
                result = adapter.fromJson(reader, customScalarAdapters);
            } catch (ApolloGraphQLException unused) {
                // a field error leaves the value null
            }
            noteId = (String) result;
        }
        // No field is required: an object without noteId, or with a null or failing one, yields a
        // NoteIdData holding null.
        return new NoteIdData(noteId);
    }

    public static void writeNoteId(JsonWriter writer, CustomScalarAdapters customScalarAdapters, NoteIdData value) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("noteId");
        ErrorAwareAdapter adapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
        String noteId = value.noteId;
        // A null is written as JSON null directly, and only non-null strings go through the
        // adapter.
        if (noteId == null) {
            writer.nullValue();
        } else {
            adapter.toJson(writer, customScalarAdapters, noteId);
        }
    }
}
