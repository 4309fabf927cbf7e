/*
 * Converts a paged connection between GraphQL JSON and PagedItems. It reads and writes two fields,
 * "pageInfo" and "edges". The page info is handled by ObjectTypenameAdapter, and each edge by
 * EdgeAdapter. Reading requires both fields and fails if either is absent. Writing emits pageInfo
 * first, then the edges as a JSON array of objects.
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
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionSerializer implements Adapter {
    public static final ConnectionSerializer INSTANCE = new ConnectionSerializer();
    /**
     * The order of this list fixes the indexes selectName returns: 0 for "pageInfo" and 1 for
     * "edges".
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"pageInfo", "edges"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        PageInfoHolder pageInfo = null;
        List list = null;
        while (true) {
            // Each pass consumes one matching field. Any other index, including the end-of-object
            // result, leaves the loop, so fields arrive in whatever order the JSON uses.
            int index = reader.selectName(FIELD_NAMES);
            if (index == 0) {
                Adapter activityStatusMapper = Adapters.StringAdapter;
                pageInfo = (PageInfoHolder) new ObjectAdapter(ObjectTypenameAdapter.INSTANCE, true).fromJson(reader, customScalarAdapters);
            } else {
                if (index != 1) {
                    break;
                }
                Adapter activityStatusMapper = Adapters.StringAdapter;
                // Each edge is read as its own object through EdgeAdapter. The ListAdapter
                // collects them in input order.
                list = (List) new ListAdapter(new ObjectAdapter(EdgeAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            }
        }
        // Assertions.missingField throws, so the throw statements after it are never reached.
        // pageInfo is checked before edges, so a payload missing both reports pageInfo.
        if (pageInfo == null) {
            Assertions.missingField(reader, "pageInfo");
            throw null;
        }
        // The result is built only when both fields were seen. An empty JSON array still counts as
        // present and gives an empty list.
        if (list != null) {
            return new PagedItems(pageInfo, list);
        }
        Assertions.missingField(reader, "edges");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        PagedItems value = (PagedItems) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("pageInfo");
        Adapter activityStatusMapper = Adapters.StringAdapter;
        PageInfoHolder pageInfo = value.getPageInfo();
        // A MapJsonWriter takes the object directly. Any other writer gets pageInfo buffered
        // into a value tree first, which is then written whole.
        if (writer instanceof MapJsonWriter) {
            writer.beginObject();
            ObjectTypenameAdapter.INSTANCE.toJson(writer, customScalarAdapters, pageInfo);
            writer.endObject();
        } else {
            // The buffered writer collects pageInfo as a plain value tree. Its root is then
            // replayed into the real writer through JsonWriters.writeAny.
            MapJsonWriter bufferedJsonWriter = new MapJsonWriter();
            bufferedJsonWriter.beginObject();
            ObjectTypenameAdapter.INSTANCE.toJson(bufferedJsonWriter, customScalarAdapters, pageInfo);
            bufferedJsonWriter.endObject();
            Object root = bufferedJsonWriter.root();
            // The root is non-null here because beginObject and endObject were just called on the
            // buffer.
            Intrinsics.checkNotNull(root);
            JsonWriters.writeAny(writer, root);
        }
        writer.name("edges");
        Adapter jsonAdapter = EdgeAdapter.INSTANCE;
        // Every edge is wrapped in beginObject and endObject, because EdgeAdapter writes only the
        // fields of an object and not its braces.
        writer.beginArray();
        Iterator it = ((List) value.edges).iterator();
        while (it.hasNext()) {
            Object next = it.next();
            writer.beginObject();
            jsonAdapter.toJson(writer, customScalarAdapters, next);
            writer.endObject();
        }
        writer.endArray();
    }
}
