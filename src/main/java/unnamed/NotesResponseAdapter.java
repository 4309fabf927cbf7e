/*
 * Reads and writes a ContactRecord, an object with a string id and a notes connection, through the
 * Apollo adapter API. fromJson accepts both keys in any order via selectName and, once no more
 * listed keys appear, checks that each was present before building the record. The notes value is
 * parsed by PageConnectionAdapter inside an ObjectAdapter. toJson emits id and then notes, writing
 * the connection's fields directly between beginObject and endObject.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class NotesResponseAdapter implements Adapter {
    public static final NotesResponseAdapter INSTANCE = new NotesResponseAdapter();
    /**
     * Key order fixes the case numbers in fromJson: index 0 is id and index 1 is notes.
     */
    public static final List FIELD_NAMES;
    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        // Both values start null so the default branch can tell which required key never appeared.
        String id = null;
        NotesConnection notes = null;


        while(true) {
            switch (jsonReader.selectName(FIELD_NAMES)) {
                case 0:
                    id = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 1:
                    PageConnectionAdapter notesAdapter = PageConnectionAdapter.INSTANCE;
                    Adapter stringAdapter = Adapters.StringAdapter;
                    notes = (NotesConnection) new ObjectAdapter(notesAdapter, false).fromJson(jsonReader, customScalarAdapters);
                    break;
                default:
                    // id is checked first, so a response missing both keys reports id.
                    if (id == null) {
                        Assertions.missingField(jsonReader, "id");
                        throw null;
                    } else if (notes == null) {
                        Assertions.missingField(jsonReader, "notes");
                        throw null;
                    } else {
                        // Both values are non-null here; the record is built from the last value
                        // seen for each key.
                        return new ContactRecord(id, notes);
                    }
            }
        }
    }
    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ContactRecord record = (ContactRecord)value;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        record.getClass();
        jsonWriter.name("id");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, record.id);
        jsonWriter.name("notes");
        Adapter notesAdapter = PageConnectionAdapter.INSTANCE;
        NotesConnection notes = record.notes;
        // The connection is written straight into the target writer, with no MapJsonWriter
        // buffering.
        jsonWriter.beginObject();
        notesAdapter.toJson(jsonWriter, customScalarAdapters, notes);
        jsonWriter.endObject();
    }

    static {
        FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "notes"});
    }
}
