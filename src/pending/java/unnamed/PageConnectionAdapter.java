package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Adapter for a paged connection. Both pageInfo and edges are required when reading.
 */
public final class PageConnectionAdapter implements JsonAdapter {
    public static final PageConnectionAdapter INSTANCE = new PageConnectionAdapter();
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"pageInfo", "edges"});

    @Override
    public Object read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        PageInfoData pageInfo = null;
        List edges = null;
        while (true) {
            // Index 0 reads pageInfo and index 1 reads edges. Any other index ends the loop and
            // runs the required-field checks.
            int index = reader.selectName(fieldNames);
            if (index != 0) {
                if (index != 1) {
                    // A missing pageInfo or edges is reported through missingField before any
                    // result is built.
                    if (pageInfo == null) {
                        MissingFields.missingField(reader, "pageInfo");
                        throw null;
                    }
                    if (edges == null) {
                        MissingFields.missingField(reader, "edges");
                        throw null;
                    }
                    return new PageConnection(pageInfo, edges);
                }
                EdgeJsonAdapter edgeAdapter = EdgeJsonAdapter.INSTANCE;
                UniversalAdapter universalAdapter = Adapters.stringAdapter;
                NullableAdapter2 objectAdapter = new NullableAdapter2(edgeAdapter, false);
                // Edges are read as a list, with each element handled by the edge adapter.
                edges = (List) JsonListReaders.readList(new ItemListAdapter(objectAdapter, 0), reader, customScalarAdapters);
                continue;
            }
            TypenameAwareSerializer pageInfoAdapter = TypenameAwareSerializer.INSTANCE;
            UniversalAdapter universalAdapter = Adapters.stringAdapter;
            pageInfo = (PageInfoData) StringBuilders.readObject(new NullableAdapter2(pageInfoAdapter, true), reader, customScalarAdapters);
        }
    }

    @Override
    public void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object value) {
        PageConnection connection = (PageConnection) value;
        writer.name("pageInfo");
        JsonAdapter pageInfoAdapter = TypenameAwareSerializer.INSTANCE;
        UniversalAdapter universalAdapter = Adapters.stringAdapter;
        PageInfoData pageInfo = connection.pageInfo;
        // A MapJsonWriter2 takes the pageInfo object directly. Any other writer gets the value by
        // copying the finished map.
        if (!(writer instanceof MapJsonWriter2)) {
            // writes the object into a buffer first, then copies the collected value
            MapJsonWriter2 bufferWriter = new MapJsonWriter2();
            bufferWriter.beginObject();
            pageInfoAdapter.write(bufferWriter, customScalarAdapters, pageInfo);
            bufferWriter.endObject();
            Object rootValue = bufferWriter.root();
            // getClass() makes a null root fail here with NullPointerException before it is
            // copied.
            rootValue.getClass();
            JsonValueWriters.writeAny(writer, rootValue);
        } else {
            writer.beginObject();
            pageInfoAdapter.write(writer, customScalarAdapters, pageInfo);
            writer.endObject();
        }
        writer.name("edges");
        JsonAdapter edgeAdapter = EdgeJsonAdapter.INSTANCE;
        List edges = (List) connection.edges;
        // Edges are written as an array with each edge wrapped in its own object. An empty list
        // gives [], and a null list throws NullPointerException.
        writer.beginArray();
        for (Object edge : edges) {
            writer.beginObject();
            edgeAdapter.write(writer, customScalarAdapters, edge);
            writer.endObject();
        }
        writer.endArray();
    }
}
