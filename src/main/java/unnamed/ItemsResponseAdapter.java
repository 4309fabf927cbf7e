/*
 * Converts between a contact template's JSON object and ContactTemplate. fromJson reads an id
 * string and an items list of objects, and toJson writes them back in that order. Both directions
 * hand each item to ContactTemplateItemAdapter.instance, so the two must agree on the item shape.
 * The shared INSTANCE holds no state.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.MapJsonWriter;
import java.io.IOException;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ItemsResponseAdapter implements Adapter {
    public static final ItemsResponseAdapter INSTANCE = new ItemsResponseAdapter();
    /**
     * Order matters: selectName returns the position in this list, 0 for id and 1 for items.
     */
    public static final List fieldNames = CollectionsKt.listOf((Object[]) new String[]{"id", "items"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // These getClass calls dereference the arguments, so a null reader or adapters map fails
        // at once with a NullPointerException.
        reader.getClass();
        customScalarAdapters.getClass();
        String str = null;
        List list = null;
        while (true) {
            // Any result other than 0 or 1 ends the loop; a field seen twice keeps its last value.
            int selectName = reader.selectName(fieldNames);
            if (selectName != 0) {
                if (selectName != 1) {
                    break;
                }
                // Items are read as a list of objects through ObjectAdapter with its buffered flag
                // set to true.
                list = (List) new ListAdapter(new ObjectAdapter(ContactTemplateItemAdapter.instance, true)).fromJson(reader, customScalarAdapters);
            } else {
                str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
        // Assertions.missingField throws; id is checked before items, so when both are absent the
        // error names id.
        if (str == null) {
            Assertions.missingField(reader, "id");
            throw null;
        }
        if (list != null) {
            return new ContactTemplate(str, list);
        }
        Assertions.missingField(reader, "items");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        ContactTemplate value = (ContactTemplate) obj;
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("items");
        ContactTemplateItemAdapter contactTemplateItemAdapter = ContactTemplateItemAdapter.instance;
        // The items array is written here item by item rather than through a ListAdapter, so the
        // object wrapping can be chosen per writer type below.
        List list = (List) value.items;
        writer.beginArray();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // A MapJsonWriter takes the item's fields directly between beginObject and
            // endObject.
            if (writer instanceof MapJsonWriter) {
                writer.beginObject();
                contactTemplateItemAdapter.toJson(writer, customScalarAdapters, next);
                writer.endObject();
            } else {
                // Other writers get each item buffered first, then written as a whole value.
                MapJsonWriter bufferJsonWriter = new MapJsonWriter();
                bufferJsonWriter.beginObject();
                contactTemplateItemAdapter.toJson(bufferJsonWriter, customScalarAdapters, next);
                bufferJsonWriter.endObject();
                Object root = bufferJsonWriter.root();
                root.getClass();
                Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, root);
            }
        }
        writer.endArray();
    }
}
