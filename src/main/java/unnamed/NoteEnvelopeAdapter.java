/*
 * Converts a GraphQL JSON object with an "id" string and an optional "note" object into an
 * OnAlertMentionInContactNote, and converts it back. fromJson walks the object's names with
 * selectName against NOTE_KEYS, stores each value as it appears, and builds the envelope once
 * selection stops. toJson writes the same two keys in the same order. Both directions use
 * NoteAdapter for the note. A note read that throws ApolloGraphQLException is swallowed, so the
 * envelope still forms with a null note.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class NoteEnvelopeAdapter {
    /**
     * Order matters: selectName returns a name's position here, so 0 means id and 1 means note.
     */
    public static final List NOTE_KEYS = CollectionsKt.listOf(new String[]{"id", "note"});

    public static OnAlertMentionInContactNote fromJson(JsonReader jsonReader2, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader2.getClass();
        customScalarAdapters.getClass();
        String str = null;
        ContactNote3 note = null;
        while (true) {
            int index = jsonReader2.selectName(NOTE_KEYS);
            if (index == 0) {
                str = (String) Adapters.StringAdapter.fromJson(jsonReader2, customScalarAdapters);
            } else if (index != 1) {
                // Only id is required; a note that never appears just stays null.
                if (str == null) {
                    Assertions.missingField(jsonReader2, "id");
                    throw null;
                }
                return new OnAlertMentionInContactNote(str, note);
            } else {
                NoteAdapter noteAdapter = NoteAdapter.INSTANCE;
                Adapter stringAdapter = Adapters.StringAdapter;
                // The NullableAdapter wrapper lets a JSON null yield a null note instead of
                // reaching NoteAdapter.
                ObjectAdapter nullableAdapter2 = new ObjectAdapter(noteAdapter, true);
                NullableAdapter adapterWrapper = new NullableAdapter(nullableAdapter2);
                ErrorAwareAdapter fieldAdapter = new ErrorAwareAdapter(adapterWrapper);
                Object result = null;
                try {
                    result = fieldAdapter.fromJson(jsonReader2, customScalarAdapters);
                } catch (ApolloGraphQLException unused) {
                }
                // a failed read leaves the note empty
                note = (ContactNote3) result;
            }
        }
    }

    public static void toJson(JsonWriter jsonWriter2, CustomScalarAdapters customScalarAdapters, OnAlertMentionInContactNote noteEnvelope) throws IOException {
        jsonWriter2.getClass();
        customScalarAdapters.getClass();
        noteEnvelope.getClass();
        jsonWriter2.name("id");
        Adapters.StringAdapter.toJson(jsonWriter2, customScalarAdapters, noteEnvelope.id);
        jsonWriter2.name("note");
        NoteAdapter noteAdapter = NoteAdapter.INSTANCE;
        Adapter noteJsonAdapter = new ObjectAdapter(noteAdapter, true);
        ContactNote3 note = noteEnvelope.note;
        // A null note is written as an explicit JSON null, so the note key is always present in
        // the output.
        if (note == null) {
            jsonWriter2.nullValue();
        } else {
            noteJsonAdapter.toJson(jsonWriter2, customScalarAdapters, note);
        }
    }
}
