/*
 * Apollo adapter for a paged connection with two required fields, "pageInfo" and "edges",
 * producing a NotesConnection. fromJson accepts the fields in any order until selectName returns
 * something else, then calls Assertions.missingField for a field that never appeared. toJson
 * writes pageInfo as an object, going through an in-memory MapJsonWriter when the target writer is
 * not already one, and then writes every edge as an object inside an array.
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

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PageConnectionAdapter implements Adapter {
    public static final PageConnectionAdapter INSTANCE = new PageConnectionAdapter();
    /**
     * The order of this list matters, since selectName returns the position: 0 is pageInfo and 1
     * is edges.
     */
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"pageInfo", "edges"});

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        PageInfoData pageInfo = null;
        List edges = null;
        while (true) {
            // Any index other than 0 or 1 ends the read and moves on to the required-field checks.
            int index = reader.selectName(fieldNames);
            if (index != 0) {
                if (index != 1) {
                    if (pageInfo == null) {
                        // missingField reports the absent field by throwing; the following throw
                        // null only keeps control from falling through.
                        Assertions.missingField(reader, "pageInfo");
                        throw null;
                    }
                    if (edges == null) {
                        Assertions.missingField(reader, "edges");
                        throw null;
                    }
                    // For example, {"pageInfo":{...},"edges":[]} yields index 0, then 1, then the
                    // end, and returns a connection whose edge list is empty.
                    return new NotesConnection(pageInfo, edges);
                }
                EdgeJsonAdapter edgeAdapter = EdgeJsonAdapter.INSTANCE;
                Adapter universalAdapter = Adapters.StringAdapter;
                ObjectAdapter objectAdapter = new ObjectAdapter(edgeAdapter, false);
                // edges is a non-null list, and each element is an unbuffered object read by
                // EdgeJsonAdapter.
                edges = (List) new ListAdapter(objectAdapter).fromJson(reader, customScalarAdapters);
                continue;
            }
            TypenameObjectSerializer pageInfoAdapter = TypenameObjectSerializer.INSTANCE;
            Adapter universalAdapter = Adapters.StringAdapter;
            // The buffered ObjectAdapter (true) reads the whole pageInfo object into memory first,
            // so the inner adapter may read it more than once.
            pageInfo = (PageInfoData) new ObjectAdapter(pageInfoAdapter, true).fromJson(reader, customScalarAdapters);
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        NotesConnection connection = (NotesConnection) value;
        writer.name("pageInfo");
        Adapter pageInfoAdapter = TypenameObjectSerializer.INSTANCE;
        Adapter universalAdapter = Adapters.StringAdapter;
        PageInfoData pageInfo = connection.pageInfo;
        if (!(writer instanceof MapJsonWriter)) {
            // writes the object into a buffer first, then copies the collected value
            MapJsonWriter bufferWriter = new MapJsonWriter();
            bufferWriter.beginObject();
            pageInfoAdapter.toJson(bufferWriter, customScalarAdapters, pageInfo);
            bufferWriter.endObject();
            Object rootValue = bufferWriter.root();
            // getClass() throws NullPointerException if the buffer produced no root value, before
            // anything reaches the real writer.
            rootValue.getClass();
            JsonWriters.writeAny(writer, rootValue);
        } else {
            // A MapJsonWriter target can take the object directly, so no intermediate buffer is
            // needed here.
            writer.beginObject();
            pageInfoAdapter.toJson(writer, customScalarAdapters, pageInfo);
            writer.endObject();
        }
        writer.name("edges");
        Adapter edgeAdapter = EdgeJsonAdapter.INSTANCE;
        List edges = (List) connection.edges;
        // Edges are written without a null check, so connection.edges must be non-null. Each
        // edge's fields sit inside their own object braces.
        writer.beginArray();
        for (Object edge : edges) {
            writer.beginObject();
            edgeAdapter.toJson(writer, customScalarAdapters, edge);
            writer.endObject();
        }
        writer.endArray();
    }
}
