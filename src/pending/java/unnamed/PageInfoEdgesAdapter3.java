package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PageInfoEdgesAdapter3 implements JsonAdapter {
    public static final PageInfoEdgesAdapter3 INSTANCE = new PageInfoEdgesAdapter3();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("pageInfo", "edges");

    /**
     * Reads fields until selectName returns something other than 0 (pageInfo) or 1 (edges). Both
     * fields are required, so a missing one fails the read instead of yielding a partial CallPage.
     * Repeated keys keep the last value.
     */
    @Override
    public final Object read(JsonReader2 jsonReader2, KeyedConfig keyedConfig) {
        // getClass() here only forces a NullPointerException on a null reader or config.
        jsonReader2.getClass();
        keyedConfig.getClass();
        PageInfoHolder5 pageInfoHolder5 = null;
        List list = null;
        while (true) {
            int selectName = jsonReader2.selectName(RESPONSE_NAMES);
            if (selectName == 0) {
                pageInfoHolder5 = (PageInfoHolder5) StringBuilders.readValue(new NullableAdapter2(ReactionAuthorAdapter.INSTANCE, true), jsonReader2, keyedConfig);
            } else if (selectName != 1) {
                if (pageInfoHolder5 == null) {
                    JsonErrors.missingField(jsonReader2, "pageInfo");
                    throw null;
                } else if (list != null) {
                    return new CallPage(pageInfoHolder5, list);
                } else {
                    JsonErrors.missingField(jsonReader2, "edges");
                    throw null;
                }
            } else {
                list = (List) StringBuilders2.readWithAdapter(new TypedDelegate(new NullableAdapter2(EdgeAdapter4.INSTANCE, false), 0), jsonReader2, keyedConfig);
            }
        }
    }

    @Override
    public final void write(JsonWriter2 jsonWriter2, KeyedConfig keyedConfig, Object obj) {
        CallPage callPage = (CallPage) obj;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        callPage.getClass();
        jsonWriter2.name("pageInfo");
        JsonAdapter jsonAdapter = ReactionAuthorAdapter.INSTANCE;
        PageInfoHolder5 pageInfoHolder5 = callPage.pageInfo;
        // A BufferedJsonWriter takes the value directly. Any other writer gets it through a
        // temporary BufferedJsonWriter, whose result is then copied in with writeJsonValue.
        if (jsonWriter2 instanceof BufferedJsonWriter) {
            jsonWriter2.beginObject();
            jsonAdapter.write(jsonWriter2, keyedConfig, pageInfoHolder5);
            jsonWriter2.endArray();
        } else {
            BufferedJsonWriter bufferedJsonWriter = new BufferedJsonWriter();
            bufferedJsonWriter.beginObject();
            jsonAdapter.write(bufferedJsonWriter, keyedConfig, pageInfoHolder5);
            bufferedJsonWriter.endArray();
            Object result = bufferedJsonWriter.getResult();
            result.getClass();
            ComposableWidgets.writeJsonValue(jsonWriter2, result);
        }
        jsonWriter2.name("edges");
        JsonAdapter edgeAdapter4 = EdgeAdapter4.INSTANCE;
        List list = (List) callPage.edges;
        jsonWriter2.endObject();
        // Edges are written in list order, each through EdgeAdapter4.
        for (Object obj2 : list) {
            jsonWriter2.beginObject();
            edgeAdapter4.write(jsonWriter2, keyedConfig, obj2);
            jsonWriter2.endArray();
        }
        jsonWriter2.beginArray();
    }
}
