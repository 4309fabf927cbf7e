/*
 * Converts between JSON and a Comments value holding a page-info object and a list of edges.
 * fromJson loops over field names, reading pageInfo through TypenameWrappedPayloadAdapter and
 * edges as a list of objects through EdgeAdapter2, and builds the result only once both are
 * present. toJson writes the same two fields in that order and hands the nested objects' contents
 * to the same two adapters.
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
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class PageConnectionAdapter3 implements Adapter {
    public static final PageConnectionAdapter3 INSTANCE = new PageConnectionAdapter3();
    /**
     * The index of a name in this list is what selectName returns: 0 for pageInfo, 1 for edges.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"pageInfo", "edges"});

    @Override // unnamed.JsonAdapter
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        PageInfoWrapper pageInfo = null;
        List edges = null;
        while (true) {
            // Keys may arrive in any order; a repeated key overwrites the earlier value, and any
            // result other than 0 or 1 ends the loop.
            int v = reader.selectName(RESPONSE_NAMES);
            if (v != 0) {
                if (v == 1) {
                    Adapter stringAdapter = Adapters.StringAdapter;
                    edges = (List) new ListAdapter(new ObjectAdapter(EdgeAdapter2.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                } else if (pageInfo == null) {
                    Assertions.missingField(reader, "pageInfo");
                    throw null;
                } else if (edges != null) {
                    return new Comments(pageInfo, edges);
                } else {
                    Assertions.missingField(reader, "edges");
                    throw null;
                }
            } else {
                Adapter stringAdapter = Adapters.StringAdapter;
                // The true flag makes ObjectAdapter buffer the pageInfo object before the wrapped
                // adapter reads it; edges are read with the flag off.
                pageInfo = (PageInfoWrapper) new ObjectAdapter(TypenameWrappedPayloadAdapter.INSTANCE, true).fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override // unnamed.JsonAdapter
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws IOException {
        Comments value = (Comments) o;
        Adapter edgeAdapter;
        Objects.requireNonNull(writer);
        Objects.requireNonNull(customScalarAdapters);
        Objects.requireNonNull(value);
        writer.name("pageInfo");
        Adapter pageInfoAdapter = TypenameWrappedPayloadAdapter.INSTANCE;
        Adapter stringAdapter = Adapters.StringAdapter;
        PageInfoWrapper pageInfo = value.pageInfo;
        // Both branches emit the same braces around TypenameWrappedPayloadAdapter's fields; a
        // MapJsonWriter is written into directly because it already collects a map.
        if (!(writer instanceof MapJsonWriter)) {
            // Other writers get the object built as a map first, then copied over
            MapJsonWriter writer2 = new MapJsonWriter();
            writer2.beginObject();
            pageInfoAdapter.toJson(writer2, customScalarAdapters, pageInfo);
            writer2.endObject();
            Object result = writer2.root();
            Objects.requireNonNull(result);
            JsonWriters.writeAny(writer, result);
        } else {
            writer.beginObject();
            pageInfoAdapter.toJson(writer, customScalarAdapters, pageInfo);
            writer.endObject();
        }
        writer.name("edges");
        edgeAdapter = EdgeAdapter2.INSTANCE;
        // Each edge gets its own beginObject and endObject here, so EdgeAdapter2 writes only the
        // fields, and an empty list yields [].
        Iterator it = ((List) value.edges).iterator();
        writer.beginArray();
        while (it.hasNext()) {
            writer.beginObject();
            edgeAdapter.toJson(writer, customScalarAdapters, it.next());
            writer.endObject();
        }
        writer.endArray();
    }
}
