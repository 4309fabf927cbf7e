package unnamed;

import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.collections.CollectionsKt;

/**
 * Adapter for Emails. Both pageInfo and edges are required.
 */
public final class ConnectionJsonAdapter implements dj {
    public static final ConnectionJsonAdapter INSTANCE;
    public static final List FIELD_NAMES;

    static {
        INSTANCE = new ConnectionJsonAdapter();
        FIELD_NAMES = CollectionsKt.listOf(new String[]{"pageInfo", "edges"});
    }

    @Override
    public Object read(JsonReader2 jsonReader, KeyedConfig customScalarAdapters) {
        PageInfo5 pageInfo = null;
        List edges = null;

        while (true) {
            // The indexes follow FIELD_NAMES order, so reordering that list means reordering these
            // branches. Any other result ends the object.
            int index = jsonReader.selectName(FIELD_NAMES);
            if (index == 0) {
                pageInfo = (PageInfo5) StringBuilders.readObject(new NullableAdapter2(PageInfoAdapter.instance, true), jsonReader, customScalarAdapters);
            } else if (index == 1) {
                edges = (List) StringBuilders2.readList(new TypedDelegate(new NullableAdapter2(PageEdgeAdapter.instance, false), 0), jsonReader, customScalarAdapters);
            } else {
                // pageInfo is checked before edges, so when both are missing only pageInfo is
                // reported. A repeated key keeps the last value.
                if (pageInfo == null) {
                    JsonErrors.missingField(jsonReader, "pageInfo");
                    throw new KotlinNothingValueException();
                }
                if (edges == null) {
                    JsonErrors.missingField(jsonReader, "edges");
                    throw new KotlinNothingValueException();
                }
                return new Emails(pageInfo, edges);
            }
        }
    }

    @Override
    public void write(JsonWriter2 jsonWriter, KeyedConfig customScalarAdapters, Object value) {
        Emails emails = (Emails) value;
        // Output order is pageInfo, then edges.
        jsonWriter.name("pageInfo");
        dj pageInfoAdapter = PageInfoAdapter.instance;
        PageInfo5 pageInfo = emails.pageInfo;
        // Objects are buffered first unless the writer already collects values
        if (!(jsonWriter instanceof BufferedJsonWriter)) {
            BufferedJsonWriter bufferedWriter = new BufferedJsonWriter();
            bufferedWriter.beginObject();
            pageInfoAdapter.write(bufferedWriter, customScalarAdapters, pageInfo);
            bufferedWriter.endObject();
            Object root = bufferedWriter.getRoot();
            JsonWriters.writeAny(jsonWriter, root);
        } else {
            jsonWriter.beginObject();
            pageInfoAdapter.write(jsonWriter, customScalarAdapters, pageInfo);
            jsonWriter.endObject();
        }
        jsonWriter.name("edges");
        dj edgeAdapter = PageEdgeAdapter.instance;
        List edgeList = (List) emails.edges;
        // Edges are written straight into an array, each in its own object, without the buffering
        // used for pageInfo. An empty list writes an empty array.
        jsonWriter.beginArray();
        for (Object edge : edgeList) {
            jsonWriter.beginObject();
            edgeAdapter.write(jsonWriter, customScalarAdapters, edge);
            jsonWriter.endObject();
        }
        jsonWriter.endArray();
    }


}
