/*
 * Reads and writes the response data object whose only field is contactCreateTemplateItem, handing
 * the nested object to ContactCreateTemplateResponseAdapter. fromJson reads field names until one
 * other than that field comes back, then wraps the item in ContactCreateTemplateData. toJson
 * writes the field name and then the nested object, either straight into a MapJsonWriter or
 * through a map buffer for any other writer.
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

public final class ContactCreateTemplateItemSerializer implements Adapter {
    public static final ContactCreateTemplateItemSerializer instance = new ContactCreateTemplateItemSerializer();

    public static final List fieldNames = CollectionsKt.listOf("contactCreateTemplateItem");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        ContactCreateTemplateItem item = null;

        while (true) {
            // selectName gives the position of the current name in fieldNames; only 0, the item
            // field, keeps the loop reading, and any other result ends it.
            int nameIndex = reader.selectName(fieldNames);
            if (nameIndex != 0) {
                if (item == null) {
                    // The item is required, so a response that ends without it is reported through
                    // Assertions.missingField.
                    Assertions.missingField(reader, "contactCreateTemplateItem");
                }

                return new ContactCreateTemplateData(item);
            }

            // A repeated field replaces the earlier item; the ObjectAdapter that wraps the
            // response adapter is created afresh on each pass.
            item = (ContactCreateTemplateItem) new ObjectAdapter(
                    ContactCreateTemplateResponseAdapter.INSTANCE, true).fromJson(reader, config);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters config, Object value) throws IOException {
        ContactCreateTemplateData obj = (ContactCreateTemplateData) value;
        writer.name("contactCreateTemplateItem");
        Adapter itemAdapter = ContactCreateTemplateResponseAdapter.INSTANCE;
        ContactCreateTemplateItem item = obj.contactCreateTemplateItem;
        // Other writers get the object built in a buffer first and then written as one value
        if (!(writer instanceof MapJsonWriter)) {
            MapJsonWriter bufferWriter = new MapJsonWriter();
            bufferWriter.beginObject();
            itemAdapter.toJson(bufferWriter, config, item);
            bufferWriter.endObject();
            Object buffered = bufferWriter.root();

            // Dereferences the buffered root so a null result fails here with NullPointerException
            // before AnyAdapter receives it.
            buffered.getClass();
            Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, buffered);
        } else {
            // A MapJsonWriter receives the item directly, without an extra buffer.
            writer.beginObject();
            itemAdapter.toJson(writer, config, item);
            writer.endObject();
        }
    }
}
