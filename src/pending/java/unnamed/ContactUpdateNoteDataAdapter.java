package unnamed;

import com.apollographql.apollo.api.ObjectAdapter;

import com.apollographql.apollo.api.CustomScalarAdapters;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Assertions;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ContactUpdateNoteDataAdapter implements Adapter {
    public static final ContactUpdateNoteDataAdapter INSTANCE = new ContactUpdateNoteDataAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("contactUpdateNote");

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters scalarAdapters) throws IOException {
        ContactUpdateNote note = null;
        // Reading stops at the first name other than contactUpdateNote. A repeated key overwrites
        // the earlier value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            note = (ContactUpdateNote) new ObjectAdapter(ContactUpdateNoteAdapter.INSTANCE, true).fromJson(reader, scalarAdapters);
        }
        if (note == null) {
            Assertions.missingField(reader, "contactUpdateNote");
            // This is reached only if missingField returns, and then throws NullPointerException.
            throw null;
        }
        return new ContactUpdateNoteData(note);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters scalarAdapters, Object obj) throws IOException {
        ContactUpdateNoteData data = (ContactUpdateNoteData) obj;
        writer.name("contactUpdateNote");
        ContactUpdateNoteAdapter noteAdapter = ContactUpdateNoteAdapter.INSTANCE;
        // A map writer takes the nested object calls directly, with no intermediate map.
        if (writer instanceof MapResponseWriter) {
            writer.beginObject();
            noteAdapter.toJson(writer, scalarAdapters, data.contactUpdateNote);
            writer.endObject();
            return;
        }
        // Other writers get the object built as a map first, then written as a value.
        MapResponseWriter mapWriter = new MapResponseWriter();
        mapWriter.beginObject();
        noteAdapter.toJson(mapWriter, scalarAdapters, data.contactUpdateNote);
        mapWriter.endObject();
        Object root = mapWriter.root();
        JsonWriting.writeValue(writer, root);
    }
}
