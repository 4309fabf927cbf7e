package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class NoteIdAdapter2 implements JsonAdapter {

    public static final List RESPONSE_NAMES = CollectionsKt.listOf("noteId");

    /**
     * Reads the "noteId" field; a repeated key keeps the last value and a missing key yields
     * NoteId(null).
     */
    public static NoteId fromJson(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        String noteId = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // A new wrapped string adapter is obtained on each pass through the loop.
            WrappedAdapter adapter = ResponseAdapters.adapterOf(ResponseAdapters.stringAdapter);
            Object str = null;
            // A GraphQL error on this field leaves it null.
            try {
                str = adapter.read(reader, customScalarAdapters);
            } catch (ApolloGraphQLException e) {}
            noteId = (String) str;
        }
        return new NoteId(noteId);
    }

    public static void toJson(JsonWriter2 writer, KeyedConfig customScalarAdapters, NoteId value) {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("noteId");
        WrappedAdapter adapter = ResponseAdapters.adapterOf(ResponseAdapters.stringAdapter);
        String noteId = value.noteId;
        // The name is always written, so a null noteId appears as an explicit JSON null.
        if (noteId == null) {
            writer.nullValue();
        } else {
            adapter.write(writer, customScalarAdapters, noteId);
        }
    }
}
