/*
 * Converts a CallPage to and from a JSON object with a required "pageInfo" object and a required
 * "edges" array. fromJson reads keys until selectName reports neither name, then checks that both
 * were seen and reports the first missing one through Assertions.missingField. toJson writes
 * pageInfo through ReactionAuthorAdapter, buffering it in a MapJsonWriter unless the target
 * already is one. It then writes each edge as its own object through EdgeAdapter4.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.MapJsonWriter;
import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PageInfoEdgesAdapter3 implements Adapter {
    public static final PageInfoEdgesAdapter3 INSTANCE = new PageInfoEdgesAdapter3();
    /**
     * selectName returns 0 for "pageInfo" and 1 for "edges", and fromJson branches on exactly
     * those indexes.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("pageInfo", "edges");

    @Override
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        jsonReader2.getClass();
        keyedConfig.getClass();
        PageInfoHolder5 pageInfoHolder5 = null;
        List list = null;
        while (true) {
            int selectName = jsonReader2.selectName(RESPONSE_NAMES);
            if (selectName == 0) {
                // A repeated "pageInfo" key overwrites the value read earlier.
                pageInfoHolder5 = (PageInfoHolder5) new ObjectAdapter(ReactionAuthorAdapter.INSTANCE, true).fromJson(jsonReader2, keyedConfig);
            } else if (selectName != 1) {
                if (pageInfoHolder5 == null) {
                    Assertions.missingField(jsonReader2, "pageInfo");
                    // missingField reports the absent field, and the throw null after it ends the
                    // branch without returning a value.
                    throw null;
                } else if (list != null) {
                    return new CallPage(pageInfoHolder5, list);
                } else {
                    Assertions.missingField(jsonReader2, "edges");
                    throw null;
                }
            } else {
                // Each array element is decoded by EdgeAdapter4, and a repeated "edges" key
                // replaces the earlier list.
                list = (List) new ListAdapter(new ObjectAdapter(EdgeAdapter4.INSTANCE, false)).fromJson(jsonReader2, keyedConfig);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, Object obj) throws IOException {
        CallPage callPage = (CallPage) obj;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        callPage.getClass();
        jsonWriter2.name("pageInfo");
        Adapter jsonAdapter = ReactionAuthorAdapter.INSTANCE;
        PageInfoHolder5 pageInfoHolder5 = callPage.pageInfo;
        // A MapJsonWriter takes the value directly. Any other writer gets it through a
        // temporary MapJsonWriter, whose result is then copied in with writeAny.
        if (jsonWriter2 instanceof MapJsonWriter) {
            jsonWriter2.beginObject();
            jsonAdapter.toJson(jsonWriter2, keyedConfig, pageInfoHolder5);
            jsonWriter2.endObject();
        } else {
            MapJsonWriter bufferedJsonWriter = new MapJsonWriter();
            bufferedJsonWriter.beginObject();
            jsonAdapter.toJson(bufferedJsonWriter, keyedConfig, pageInfoHolder5);
            bufferedJsonWriter.endObject();
            // root() returns the object tree built in the buffer, which writeAny then serialises
            // into the real writer.
            Object result = bufferedJsonWriter.root();
            result.getClass();
            JsonWriters.writeAny(jsonWriter2, result);
        }
        jsonWriter2.name("edges");
        Adapter edgeAdapter4 = EdgeAdapter4.INSTANCE;
        List list = (List) callPage.edges;
        // The braces around each edge are written here, around each EdgeAdapter4 call, the same
        // way as for pageInfo. An empty list yields an empty array.
        jsonWriter2.beginArray();
        for (Object obj2 : list) {
            jsonWriter2.beginObject();
            edgeAdapter4.toJson(jsonWriter2, keyedConfig, obj2);
            jsonWriter2.endObject();
        }
        jsonWriter2.endArray();
    }
}
