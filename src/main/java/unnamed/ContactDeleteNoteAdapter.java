/*
 * Converts the response data holding one contactDeleteNote object to and from JSON for the Apollo
 * runtime. fromJson reads fields while the reader matches the single known name and delegates the
 * object body to ContactUnexpectedErrorAdapter2. It then wraps the result in
 * ContactDeleteNoteData. toJson writes that name and nests the object, going through a map tree
 * when the writer is not a MapJsonWriter. The fieldNames list is what the read loop selects
 * against.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.MapJsonWriter;
import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ContactDeleteNoteAdapter implements Adapter {
    public static final ContactDeleteNoteAdapter instance = new ContactDeleteNoteAdapter();
    public static final List fieldNames;
    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        ContactDeleteNote contactDeleteNote = null;
        // selectName returns 0 only for contactDeleteNote, and any other result ends the loop. A
        // repeated field therefore overwrites the earlier value.
        while (reader.selectName(fieldNames) == 0) {
            ContactUnexpectedErrorAdapter2 adapter = ContactUnexpectedErrorAdapter2.INSTANCE;
            Adapter universalAdapter = Adapters.StringAdapter;
            // The ObjectAdapter wrapper consumes the nested object's braces around the inner
            // adapter's field reads.
            contactDeleteNote = (ContactDeleteNote) new ObjectAdapter(adapter, true).fromJson(reader, customScalarAdapters);
        }
        // missingField reports the absent required field. The throw null after it means this
        // branch always ends in a throw.
        if (contactDeleteNote==null) {
            Assertions.missingField(reader,"contactDeleteNote");
            throw null;
        }
        else {return new ContactDeleteNoteData(contactDeleteNote);}}
    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object oi) throws IOException {
        ContactDeleteNoteData data = (ContactDeleteNoteData) oi;
        writer.getClass();
        customScalarAdapters.getClass();
        data.getClass();
        writer.name("contactDeleteNote");
        Adapter adapter = ContactUnexpectedErrorAdapter2.INSTANCE;
        Adapter universalAdapter = Adapters.StringAdapter;
        ContactDeleteNote contactDeleteNote = data.contactDeleteNote;
        // other writers get the object built in a buffered writer first
        if (!(writer instanceof MapJsonWriter)) {
            MapJsonWriter bufferedWriter = new MapJsonWriter();
            bufferedWriter.beginObject();
            adapter.toJson(bufferedWriter, customScalarAdapters, contactDeleteNote);
            bufferedWriter.endObject();
            // root() returns the tree the buffered writer built, and AnyAdapter then writes that
            // tree to the real writer.
            Object value = bufferedWriter.root();
            value.getClass();
            Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value);
        }
        else {
            // A MapJsonWriter takes the fields directly, with no intermediate tree.
            writer.beginObject();
            adapter.toJson(writer, customScalarAdapters, contactDeleteNote);
            writer.endObject();
        }
    }
    static {
        // The position in this list defines the index: contactDeleteNote is index 0, which is what
        // the read loop compares against.
        fieldNames = CollectionsKt.listOf("contactDeleteNote");
    }
}
