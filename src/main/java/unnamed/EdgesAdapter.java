/*
 * Converts between JSON and an Activities value that holds a required edges list, with each
 * element read and written by NodeAdapter2 as a JSON object. Reading goes through Apollo's
 * ListAdapter and ObjectAdapter. Writing builds the array by hand, with one beginObject/endObject
 * pair around each element.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EdgesAdapter implements Adapter {
    public static final EdgesAdapter INSTANCE = new EdgesAdapter();

    public static final List<String> EDGES_NAMES = CollectionsKt.listOf("edges");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        List list = null;
        // Only a match on edges returns 0. A repeated edges field replaces the earlier list, and
        // without any edges field the field is reported missing.
        while (reader.selectName(EDGES_NAMES) == 0) {
            list = (List) new ListAdapter(new ObjectAdapter(NodeAdapter2.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }
        if (list != null) {
            return new Activities(list);
        }
        Assertions.missingField(reader, "edges");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        Activities activities = (Activities) value;
        jsonWriter.name("edges");
        Adapter nodeAdapter = NodeAdapter2.INSTANCE;
        List list = (List) activities.edges;
        jsonWriter.beginArray();
        // An empty list still writes an empty array.
        for (Object node : list) {
            jsonWriter.beginObject();
            nodeAdapter.toJson(jsonWriter, customScalarAdapters, node);
            jsonWriter.endObject();
        }
        jsonWriter.endArray();
    }
}
