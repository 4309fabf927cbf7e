/*
 * Reads and writes a ConversationsConnection as Apollo JSON with two required fields, pageInfo and
 * edges. fromJson matches the object's names against fieldNames, decodes pageInfo through
 * TypenameObjectSerializer and edges as a list through EdgeAdapter3, and builds the connection
 * only when both are present. toJson writes the same two fields in that order, wrapping each
 * nested value in its own JSON object so the shape matches what fromJson expects.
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

public final class PageInfoEdgesAdapter2 implements Adapter {
    public static final PageInfoEdgesAdapter2 INSTANCE = new PageInfoEdgesAdapter2();
    /**
     * Order matters: selectName returns the position in this list, so 0 means pageInfo and 1 means
     * edges.
     */
    public static final List fieldNames = CollectionsKt.listOf((Object[]) new String[]{"pageInfo", "edges"});

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        PageInfoData pageInfoData3 = null;
        List edges = null;
        while (true) {
            // Any result other than 0 or 1 ends the loop; a field that appears twice in the input
            // simply overwrites the value read earlier.
            int selectName = jsonReader.selectName(fieldNames);
            if (selectName != 0) {
                if (selectName != 1) {
                    break;
                }
                EdgeAdapter3 edgeAdapter = EdgeAdapter3.INSTANCE;
                Adapter adapter = Adapters.StringAdapter;
                // Each edge is read as a nested object, and ListAdapter collects the whole JSON
                // array into a List.
                ObjectAdapter nullableAdapter = new ObjectAdapter(edgeAdapter, false);
                ListAdapter instance = new ListAdapter(nullableAdapter);
                edges = (List) instance.fromJson(jsonReader, customScalarAdapters);
            } else {
                TypenameObjectSerializer pageInfoAdapter = TypenameObjectSerializer.INSTANCE;
                Adapter adapter2 = Adapters.StringAdapter;
                // pageInfo is read as a buffered object; a missing one fails the required check
                // below.
                pageInfoData3 = (PageInfoData) new ObjectAdapter(pageInfoAdapter, true).fromJson(jsonReader, customScalarAdapters);
            }
        }
        // Both fields are required and fail through Assertions.missingField when absent, with
        // pageInfo checked before edges.
        if (pageInfoData3 == null) {
            Assertions.missingField(jsonReader, "pageInfo");
            throw null;
        }
        if (edges != null) {
            return new ConversationsConnection(pageInfoData3, edges);
        }
        Assertions.missingField(jsonReader, "edges");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        ConversationsConnection conversationsConnection = (ConversationsConnection) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        conversationsConnection.getClass();
        jsonWriter.name("pageInfo");
        TypenameObjectSerializer jsonAdapter = TypenameObjectSerializer.INSTANCE;
        Adapter adapter = Adapters.StringAdapter;
        PageInfoData pageInfo = conversationsConnection.pageInfo;
        // A MapJsonWriter takes the nested object directly; any other writer gets it built first
        // in a separate MapJsonWriter, whose root is then written as a plain value through
        // AnyAdapter, matching the buffered read of pageInfo.
        if (jsonWriter instanceof MapJsonWriter) {
            jsonWriter.beginObject();
            ((Adapter) jsonAdapter).toJson(jsonWriter, customScalarAdapters, pageInfo);
            jsonWriter.endObject();
        } else {
            MapJsonWriter bufferedJsonWriter = new MapJsonWriter();
            bufferedJsonWriter.beginObject();
            ((Adapter) jsonAdapter).toJson(bufferedJsonWriter, customScalarAdapters, pageInfo);
            bufferedJsonWriter.endObject();
            Object json = bufferedJsonWriter.root();
            json.getClass();
            Adapters.AnyAdapter.toJson(jsonWriter, CustomScalarAdapters.Empty, json);
        }
        jsonWriter.name("edges");
        Adapter edgeAdapter = EdgeAdapter3.INSTANCE;
        List edges = (List) conversationsConnection.edges;
        // Each element is opened and closed here around EdgeAdapter3's output, inside one array;
        // an empty list is written as [].
        jsonWriter.beginArray();
        for (Object edge : edges) {
            jsonWriter.beginObject();
            edgeAdapter.toJson(jsonWriter, customScalarAdapters, edge);
            jsonWriter.endObject();
        }
        jsonWriter.endArray();
    }
}
