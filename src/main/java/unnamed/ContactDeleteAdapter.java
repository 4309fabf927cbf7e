/*
 * Reads and writes ContactDeleteData as a JSON object with one required field, contactDelete,
 * whose value is handled by ContactUnexpectedErrorAdapter. INSTANCE is the shared adapter, and
 * CONTACT_DELETE_NAMES is the name list that selectName matches while reading. Writing has two
 * paths: a MapJsonWriter gets the value directly, and any other writer gets the value built into a
 * map first.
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

public final class ContactDeleteAdapter implements Adapter {
    public static final List<String> CONTACT_DELETE_NAMES;
    public static final ContactDeleteAdapter INSTANCE;

    static {
        ContactDeleteAdapter contactDeleteAdapter = new ContactDeleteAdapter();
        INSTANCE = contactDeleteAdapter;
        CONTACT_DELETE_NAMES = CollectionsKt.listOf("contactDelete");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ContactDelete contactDelete = null;
        // selectName returns 0 only for contactDelete, and any other result ends the loop. If the
        // field repeats, the last value read wins.
        while (jsonReader.selectName(CONTACT_DELETE_NAMES) == 0) {
            // A fresh ObjectAdapter is made for each match. Its true argument is the buffered
            // option, which matches the map-buffered path in toJson.
            contactDelete = (ContactDelete) new ObjectAdapter(ContactUnexpectedErrorAdapter.INSTANCE, true).fromJson(jsonReader, customScalarAdapters);
        }
        if (contactDelete != null) {
            return new ContactDeleteData(contactDelete);
        }
        // When no contactDelete value was read, Assertions.missingField reports the field by name.
        Assertions.missingField(jsonReader, "contactDelete");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ContactDeleteData contactDeleteData = (ContactDeleteData) value;
        jsonWriter.name("contactDelete");
        Adapter contactDeleteAdapter = ContactUnexpectedErrorAdapter.INSTANCE;
        ContactDelete contactDelete = contactDeleteData.contactDelete;
        // other writers get the object built in a map first and then written as one value
        if (!(jsonWriter instanceof MapJsonWriter)) {
            MapJsonWriter bufferWriter = new MapJsonWriter();
            bufferWriter.beginObject();
            contactDeleteAdapter.toJson(bufferWriter, customScalarAdapters, contactDelete);
            bufferWriter.endObject();
            Object root = bufferWriter.root();
            // getClass() throws a NullPointerException when the buffered writer produced no root,
            // so writeAny never receives null.
            root.getClass();
            JsonWriters.writeAny(jsonWriter, root);
        } else {
            // A MapJsonWriter gets the object's fields written into it directly.
            jsonWriter.beginObject();
            contactDeleteAdapter.toJson(jsonWriter, customScalarAdapters, contactDelete);
            jsonWriter.endObject();
        }
    }
}
