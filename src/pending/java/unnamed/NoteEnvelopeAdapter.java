package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class NoteEnvelopeAdapter implements JsonAdapter {
    /**
     * Index positions matter: selectName returns 0 for id and 1 for note.
     */
    public static final List NOTE_KEYS = CollectionsKt.listOf(new String[]{"id", "note"});

    public static NoteEnvelope fromJson(JsonReader2 jsonReader2, CustomScalarAdapters customScalarAdapters) {
        jsonReader2.getClass();
        customScalarAdapters.getClass();
        String str = null;
        AlertPageSourceE note = null;
        while (true) {
            int index = jsonReader2.selectName(NOTE_KEYS);
            if (index == 0) {
                str = (String) StringBuilders.read(BuiltInAdapters.STRING, jsonReader2, customScalarAdapters);
            } else if (index != 1) {
                if (str == null) {
                    JsonErrors.missingField(jsonReader2, "id");
                    throw null;
                }
                return new NoteEnvelope(str, note);
            } else {
                // The note is read through a nullable wrapper, so a JSON null yields a null note.
                NoteAdapter noteAdapter = NoteAdapter.INSTANCE;
                StringJsonAdapter stringAdapter = BuiltInAdapters.STRING;
                NullableAdapter2 nullableAdapter2 = new NullableAdapter2(noteAdapter, true);
                AdapterWrapper adapterWrapper = new AdapterWrapper(nullableAdapter2);
                FieldAdapter fieldAdapter = new FieldAdapter(adapterWrapper);
                Object result = null;
                try {
                    result = fieldAdapter.read(jsonReader2, customScalarAdapters);
                } catch (ApolloGraphQLException unused) {
                }
                // a failed read leaves the note empty
                note = (AlertPageSourceE) result;
            }
        }
    }

    public static void toJson(JsonWriter2 jsonWriter2, CustomScalarAdapters customScalarAdapters, NoteEnvelope noteEnvelope) {
        jsonWriter2.getClass();
        customScalarAdapters.getClass();
        noteEnvelope.getClass();
        jsonWriter2.name("id");
        BuiltInAdapters.STRING.write(jsonWriter2, customScalarAdapters, noteEnvelope.id);
        // The note key is always written, with an explicit JSON null when there is no note.
        jsonWriter2.name("note");
        NoteAdapter noteAdapter = NoteAdapter.INSTANCE;
        JsonAdapter noteJsonAdapter = new NullableAdapter2(noteAdapter, true);
        AlertPageSourceE note = noteEnvelope.note;
        if (note == null) {
            jsonWriter2.nullValue();
        } else {
            noteJsonAdapter.write(jsonWriter2, customScalarAdapters, note);
        }
    }
}
