/*
 * Converts between JSON objects holding "id" and "items" and Contact17 values. fromJson scans
 * field names against KEYS, reading id as a string and items through ConnectionSerializer, and
 * builds the result once a name outside KEYS ends the scan. toJson writes the same two fields in
 * the same order.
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

public final class IdItemsSerializer implements Adapter {
    public static final IdItemsSerializer INSTANCE = new IdItemsSerializer();
    /**
     * Order matters: selectName returns the position of the matched name, so 0 means "id" and 1
     * means "items".
     */
    public static final List KEYS = CollectionsKt.listOf(new String[]{"id", "items"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        String id = null;
        PagedItems items = null;
        while (true) {
            int index = reader.selectName(KEYS);
            if (index == 0) {
                id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                // Unbuffered ObjectAdapter: the nested object is read straight from reader.
                items = (PagedItems) new ObjectAdapter(ConnectionSerializer.INSTANCE, false).fromJson(reader, customScalarAdapters);
            } else {
                if (id == null) {
                    Assertions.missingField(reader, "id");
                    throw null;
                } else if (items != null) {
                    return new Contact17(id, items);
                } else {
                    Assertions.missingField(reader, "items");
                    throw null;
                }
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        Contact17 contact17 = (Contact17) value;
        writer.getClass();
        customScalarAdapters.getClass();
        contact17.getClass();
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, contact17.getId());
        writer.name("items");
        Adapter itemsAdapter = ConnectionSerializer.INSTANCE;
        PagedItems items = contact17.items;
        // The braces around items are opened and closed here, around the call that writes its
        // fields.
        writer.beginObject();
        itemsAdapter.toJson(writer, customScalarAdapters, items);
        writer.endObject();
    }
}
