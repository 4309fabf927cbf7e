/*
 * Converts contact add-note response data to and from JSON through Apollo's adapter interface,
 * with one shared instance. Reading expects the single key contactAddNote and hands its nested
 * object to ContactAddNoteAction through an ObjectAdapter, wrapping the result in
 * ContactAddNoteData. Writing emits the same key and wraps the nested adapter's output in a JSON
 * object. When the target writer is not a MapJsonWriter, that object is built in one first.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.MapJsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ContactAddNoteSerializer implements Adapter {

    public static final ContactAddNoteSerializer INSTANCE = new ContactAddNoteSerializer();
    public static final List requiredKeys = CollectionsKt.listOf("contactAddNote");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters keyedConfig) throws IOException {
        ContactAddNote contactAddNote = null;
        // selectName returns 0 only for contactAddNote, the sole entry of requiredKeys, and any
        // other result ends the loop. If the key repeats, the last value read is kept.
        while (reader.selectName(requiredKeys) == 0) {
            Object universal = Adapters.AnyAdapter;
            contactAddNote = (ContactAddNote) new ObjectAdapter(ContactAddNoteAction.INSTANCE, true).fromJson(reader, keyedConfig);
        }
        if (contactAddNote != null) {
            return new ContactAddNoteData(contactAddNote);
        }
        // Getting here means the key never appeared. missingField throws, so the line after it is
        // not reached.
        Assertions.missingField(reader, "contactAddNote");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters keyedConfig, Object obj) throws IOException {
        ContactAddNoteData value = (ContactAddNoteData) obj;
        writer.name("contactAddNote");
        Adapter adapter = ContactAddNoteAction.INSTANCE;
        Object universal = Adapters.AnyAdapter;
        ContactAddNote contactAddNote = value.contactAddNote;
        // A writer that is not a MapJsonWriter gets the value built in a buffer first. The
        // value is then written as a plain JSON value.
        if (!(writer instanceof MapJsonWriter)) {
            MapJsonWriter buffer = new MapJsonWriter();
            buffer.beginObject();
            adapter.toJson(buffer, keyedConfig, contactAddNote);
            buffer.endObject();
            Object jsonValue = buffer.root();
            jsonValue.getClass();
            Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, jsonValue);
            return;
        }
        writer.beginObject();
        adapter.toJson(writer, keyedConfig, contactAddNote);
        writer.endObject();
    }
}
