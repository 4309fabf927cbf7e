package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes a ConversationsConnection; both "pageInfo" and "edges" are required keys.
 */
public final class PageInfoEdgesAdapter2 implements JsonAdapter {
    public static final PageInfoEdgesAdapter2 INSTANCE = new PageInfoEdgesAdapter2();
    public static final List fieldNames = CollectionsKt.listOf((Object[]) new String[]{"pageInfo", "edges"});

    @Override
    public final Object read(JsonReader2 jsonReader, CustomScalarAdapters customScalarAdapters) {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        PageInfoData3 pageInfoData3 = null;
        List edges = null;
        while (true) {
            // selectName gives 0 for pageInfo and 1 for edges; any other result ends the loop.
            int selectName = jsonReader.selectName(fieldNames);
            if (selectName != 0) {
                if (selectName != 1) {
                    break;
                }
                EdgeAdapter3 edgeAdapter = EdgeAdapter3.INSTANCE;
                UniversalAdapter adapter = Adapters.stringAdapter;
                NullableAdapter2 nullableAdapter = new NullableAdapter2(edgeAdapter, false);
                TypedDelegate instance = new TypedDelegate(nullableAdapter, 0);
                edges = (List) StringBuilders2.readWithAdapter(instance, jsonReader, customScalarAdapters);
            } else {
                PageInfoAdapter2 pageInfoAdapter = PageInfoAdapter2.INSTANCE;
                UniversalAdapter adapter2 = Adapters.stringAdapter;
                // pageInfo goes through a nullable wrapper, but a null result still fails the
                // required check below.
                pageInfoData3 = (PageInfoData3) StringBuilders.readWith(new NullableAdapter2(pageInfoAdapter, true), jsonReader, customScalarAdapters);
            }
        }
        // pageInfo is checked first, so when both keys are absent the error names pageInfo.
        if (pageInfoData3 == null) {
            JsonErrors.throwMissingField(jsonReader, "pageInfo");
            throw null;
        }
        if (edges != null) {
            return new ConversationsConnection(pageInfoData3, edges);
        }
        JsonErrors.throwMissingField(jsonReader, "edges");
        throw null;
    }

    @Override
    public final void write(JsonWriter2 jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        ConversationsConnection conversationsConnection = (ConversationsConnection) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        conversationsConnection.getClass();
        jsonWriter.name("pageInfo");
        PageInfoAdapter2 jsonAdapter = PageInfoAdapter2.INSTANCE;
        UniversalAdapter adapter = Adapters.stringAdapter;
        PageInfoData3 pageInfo = conversationsConnection.pageInfo;
        // A BufferedJsonWriter takes the nested object directly. Any other writer gets it built
        // into a buffered value first, then copied over with writeJsonValue.
        if (jsonWriter instanceof BufferedJsonWriter) {
            jsonWriter.beginObject();
            ((JsonAdapter) jsonAdapter).write(jsonWriter, customScalarAdapters, pageInfo);
            jsonWriter.endObject();
        } else {
            BufferedJsonWriter bufferedJsonWriter = new BufferedJsonWriter();
            bufferedJsonWriter.beginObject();
            ((JsonAdapter) jsonAdapter).write(bufferedJsonWriter, customScalarAdapters, pageInfo);
            bufferedJsonWriter.endObject();
            Object json = bufferedJsonWriter.root();
            json.getClass();
            ComposableWidgets.writeJsonValue(jsonWriter, json);
        }
        jsonWriter.name("edges");
        EdgeAdapter3 edgeAdapter = EdgeAdapter3.INSTANCE;
        List edges = (List) conversationsConnection.edges;
        // Each edge is wrapped in its own object; an empty list writes an empty array.
        jsonWriter.beginArray();
        for (Object edge : edges) {
            jsonWriter.beginObject();
            edgeAdapter.write(jsonWriter, customScalarAdapters, edge);
            jsonWriter.endObject();
        }
        jsonWriter.endArray();
    }
}
