/*
 * Reads and writes a GraphQL connection object as ConnectionData, which holds a pageInfo object
 * and an edges list. fromJson loops over the names in the current JSON object and fills each field
 * whenever it appears, in any order. It builds the result once no listed name remains. toJson
 * writes pageInfo and then edges, passing each nested object to its own adapter:
 * ObjectTypenameAdapter for pageInfo and CursorNodeAdapter for each edge.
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

public final class PageInfoEdgesAdapter implements Adapter {
    public static final PageInfoEdgesAdapter INSTANCE = new PageInfoEdgesAdapter();
    /**
     * Order matters: selectName returns each name's index in this list, and the switch in fromJson
     * matches on it, 0 for pageInfo and 1 for edges.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"pageInfo", "edges"});

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters config) throws IOException {
        PageInfoHolder pageInfoHolder = null;
        List edges = null;
        while (true) {
            switch (jsonReader.selectName(FIELD_NAMES)) {
                // Any other index ends the loop. Both fields are then required, and missingField
                // is called for the first absent one, with pageInfo checked before edges.
                default:
                    if (pageInfoHolder == null) {
                        Assertions.missingField(jsonReader, "pageInfo");
                        throw null;
                    }
                    if (edges != null) {
                        return new ConnectionData(pageInfoHolder, edges);
                    }
                    Assertions.missingField(jsonReader, "edges");
                    throw null;
                case 1: {
                    CursorNodeAdapter nodeAdapter = CursorNodeAdapter.INSTANCE;
                    Adapter registry = Adapters.StringAdapter;
                    // Each edge object is wrapped with false, so it is not buffered; pageInfo
                    // below is wrapped with true, so ObjectAdapter buffers it before delegating.
                    ObjectAdapter wrappedNode = new ObjectAdapter(nodeAdapter, false);
                    edges = (List) new ListAdapter(wrappedNode).fromJson(jsonReader, config);
                    break;
                }
                case 0: {
                    ObjectTypenameAdapter pageInfoAdapter = ObjectTypenameAdapter.INSTANCE;
                    Adapter registry = Adapters.StringAdapter;
                    pageInfoHolder = (PageInfoHolder) new ObjectAdapter(pageInfoAdapter, true).fromJson(jsonReader, config);
                    break;
                }
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters config, Object value) throws IOException {
        ConnectionData connection = (ConnectionData) value;
        jsonWriter.name("pageInfo");
        Adapter pageInfoAdapter = ObjectTypenameAdapter.INSTANCE;
        Adapter registry = Adapters.StringAdapter;
        PageInfoHolder pageInfo = connection.pageInfo;
        if (!(jsonWriter instanceof MapJsonWriter)) {
            // Writes the object into a tree first, then copies it into the target writer.
            MapJsonWriter treeWriter = new MapJsonWriter();
            treeWriter.beginObject();
            pageInfoAdapter.toJson(treeWriter, config, pageInfo);
            treeWriter.endObject();
            Object root = treeWriter.root();
            root.getClass();
            JsonWriters.writeAny(jsonWriter, root);
        } else {
            // The nested adapter writes only fields, so the object brackets are opened and closed
            // here.
            jsonWriter.beginObject();
            pageInfoAdapter.toJson(jsonWriter, config, pageInfo);
            jsonWriter.endObject();
        }
        jsonWriter.name("edges");
        Adapter nodeAdapter = CursorNodeAdapter.INSTANCE;
        List edges = (List) connection.edges;
        // Each edge gets its own object brackets inside the array; an empty list writes an empty
        // array.
        jsonWriter.beginArray();
        for (Object edge : edges) {
            jsonWriter.beginObject();
            nodeAdapter.toJson(jsonWriter, config, edge);
            jsonWriter.endObject();
        }
        jsonWriter.endArray();
    }
}
