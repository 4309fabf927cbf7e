package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.ObjectAdapter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TagJsonAdapter implements Adapter {

    public static final TagJsonAdapter INSTANCE = new TagJsonAdapter();
    public static final List FIELD_NAMES = CollectionsKt.listOf("tag");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        List list = null;
        // A repeated "tag" replaces the earlier list. The first other name ends the loop.
        while (reader.selectName(FIELD_NAMES) == 0) {
            TagItemAdapter tagItemAdapter = TagItemAdapter.INSTANCE;
            Adapter universalAdapter = Adapters.StringAdapter;
            ObjectAdapter nullableAdapter2 = new ObjectAdapter(tagItemAdapter, false);
            list = (List) new ListJsonAdapter(nullableAdapter2, 0).fromJson(reader, customScalarAdapters);
        }
        // The tag list is required. Without it, the missing field is reported for "tag".
        if (list != null) {
            return new ContactFacetsSource(list);
        }
        Assertions.missingField(reader, "tag");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ContactFacetsSource contactFacetsSource = (ContactFacetsSource) value;
        writer.name("tag");
        Adapter tagItemAdapter = TagItemAdapter.INSTANCE;
        Adapter universalAdapter = Adapters.StringAdapter;
        List tags = (List) contactFacetsSource.tags;
        writer.beginArray();
        // Each tag is written wrapped in its own object, in list order.
        for (Object tag : tags) {
            writer.beginObject();
            tagItemAdapter.toJson(writer, customScalarAdapters, tag);
            writer.endObject();
        }
        writer.endArray();
    }
}
