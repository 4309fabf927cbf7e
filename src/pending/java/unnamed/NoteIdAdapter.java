package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class NoteIdAdapter implements JsonAdapter {
    public static final List fieldNames = CollectionsKt.listOf("noteId");

    /**
     * noteId is optional. If the key never appears, or reading it raises a field error, the result
     * holds null. The loop stops at the first name that is not "noteId".
     */
    public static NoteIdData readNoteId(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        String noteId = null;
        while (reader.selectName(NoteIdAdapter.fieldNames) == 0) {
            MultiRoleHolder adapter = Adapters.nullable(Adapters.STRING);
            Object result = null;
            try {
                result = adapter.read(reader, customScalarAdapters);
            } catch (ApolloGraphQLException unused) {
                // a field error leaves the value null
            }
            noteId = (String) result;
        }
        return new NoteIdData(noteId);
    }

    public static void writeNoteId(JsonWriter2 writer, KeyedConfig customScalarAdapters, NoteIdData value) {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("noteId");
        MultiRoleHolder adapter = Adapters.nullable(Adapters.STRING);
        String noteId = value.noteId;
        // null is written explicitly so the key is always present.
        if (noteId == null) {
            writer.nullValue();
        } else {
            adapter.write(writer, customScalarAdapters, noteId);
        }
    }
}
