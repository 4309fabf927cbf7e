/*
 * Reads and writes a NoteId as a JSON object with one nullable string field named noteId, in the
 * form of an Apollo response adapter. fromJson steps through the object's names with selectName
 * against RESPONSE_NAMES and builds a NoteId from the last value it read. toJson writes the same
 * name followed by either the string or a JSON null.
 */
package unnamed;

import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class NoteIdAdapter2 {

    public static final List RESPONSE_NAMES = CollectionsKt.listOf("noteId");

    public static NoteId fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        String noteId = null;
        // The loop runs only while selectName reports index 0, which is noteId. Any other result
        // ends it. A repeated noteId keeps its last value, and if the field never appears the
        // result is NoteId(null).
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            NullableAdapter adapter = new NullableAdapter(Adapters.StringAdapter);
            Object str = null;
            // A GraphQL error on this field leaves it null.
            try {
                str = adapter.fromJson(reader, customScalarAdapters);
            } catch (ApolloGraphQLException e) {}
            noteId = (String) str;
        }
        return new NoteId(noteId);
    }

    public static void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, NoteId value) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        // Calling getClass on a null NoteId throws NullPointerException before the field name is
        // written, so a bad call leaves no partial output.
        value.getClass();
        writer.name("noteId");
        NullableAdapter adapter = new NullableAdapter(Adapters.StringAdapter);
        String noteId = value.noteId;
        if (noteId == null) {
            writer.nullValue();
        } else {
            adapter.toJson(writer, customScalarAdapters, noteId);
        }
    }
}
