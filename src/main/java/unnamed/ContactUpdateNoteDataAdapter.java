/*
 * Converts between JSON and ContactUpdateNoteData, which wraps one required contactUpdateNote
 * object whose fields are handled by ContactErrorAdapter. Reading consumes matching field names
 * and fails when the field never appears. Writing emits the field name and then the nested object,
 * either directly or through an intermediate map.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.MapJsonWriter;
import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ContactUpdateNoteDataAdapter implements Adapter {
    public static final ContactUpdateNoteDataAdapter INSTANCE = new ContactUpdateNoteDataAdapter();
    /**
     * selectName returns an index into this list, so 0 means the next name is contactUpdateNote.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("contactUpdateNote");

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters scalarAdapters) throws IOException {
        ContactError note = null;
        // The loop stops at the first name other than contactUpdateNote or at the end of the
        // object; if the field repeats, the last value wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // ObjectAdapter opens and closes the nested JSON object around ContactErrorAdapter's
            // field reading, and true requests buffered reading.
            note = (ContactError) new ObjectAdapter(ContactErrorAdapter.INSTANCE, true).fromJson(reader, scalarAdapters);
        }
        if (note == null) {
            // missingField reports the absent required field by throwing, so the next throw only
            // marks the branch as ending.
            Assertions.missingField(reader, "contactUpdateNote");
            throw null;
        }
        return new ContactUpdateNoteData(note);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters scalarAdapters, Object obj) throws IOException {
        ContactUpdateNoteData data = (ContactUpdateNoteData) obj;
        writer.name("contactUpdateNote");
        ContactErrorAdapter noteAdapter = ContactErrorAdapter.INSTANCE;
        // A map writer can take the nested object's events directly in the same writer.
        if (writer instanceof MapJsonWriter) {
            writer.beginObject();
            noteAdapter.toJson(writer, scalarAdapters, data.contactUpdateNote);
            writer.endObject();
            return;
        }
        // Other writers get the object built as a map first, then written as a value.
        MapJsonWriter mapWriter = new MapJsonWriter();
        mapWriter.beginObject();
        noteAdapter.toJson(mapWriter, scalarAdapters, data.contactUpdateNote);
        mapWriter.endObject();
        Object root = mapWriter.root();
        JsonWriters.writeAny(writer, root);
    }
}
