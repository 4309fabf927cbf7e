package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.NullableAdapter;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class NoteIdAdapter implements Adapter {
    public static final List fieldNames = CollectionsKt.listOf("noteId");

    /**
     * noteId is optional. If the key never appears, or reading it raises a field error, the result
     * holds null. The loop stops at the first name that is not "noteId".
     */
    public static NoteIdData readNoteId(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        String noteId = null;
        while (reader.selectName(NoteIdAdapter.fieldNames) == 0) {
            NullableAdapter adapter = new NullableAdapter(Adapters.StringAdapter);
            Object result = null;
            try {
                result = adapter.fromJson(reader, customScalarAdapters);
            } catch (ApolloGraphQLException unused) {
                // a field error leaves the value null
            }
            noteId = (String) result;
        }
        return new NoteIdData(noteId);
    }

    public static void writeNoteId(JsonWriter writer, CustomScalarAdapters customScalarAdapters, NoteIdData value) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("noteId");
        NullableAdapter adapter = new NullableAdapter(Adapters.StringAdapter);
        String noteId = value.noteId;
        // null is written explicitly so the key is always present.
        if (noteId == null) {
            writer.nullValue();
        } else {
            adapter.toJson(writer, customScalarAdapters, noteId);
        }
    }

   public static final List NOTE_ID_KEYS = CollectionsKt.listOf("noteId");

   public static NoteIdResult decodeNoteId(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
      String noteId = null;

      // Reads while the next name is "noteId", the only key at index 0. If the key repeats, the
      // last value wins.
      while (reader.selectName(NoteIdAdapter.NOTE_ID_KEYS) == 0) {
         noteId = (String)StringBuilders.readValue(Adapters.stringAdapter, reader, customScalarAdapters);
      }

      if (noteId == null) {
         JsonErrors.missingField(reader, "noteId");
         // If missingField returns instead of throwing, throw null raises a NullPointerException.
         throw null;
      }

      return new NoteIdResult(noteId);
   }
}
