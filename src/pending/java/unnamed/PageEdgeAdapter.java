package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PageEdgeAdapter implements Adapter {
    public static final PageEdgeAdapter INSTANCE = new PageEdgeAdapter();
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"cursor", "node"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters context) throws IOException {
        String cursor = null;
        LabeledNode node = null;
        while (true) {
            // 0 selects cursor and 1 selects node. Any other result ends the object.
            int selected = reader.selectName(fieldNames);
            if (selected != 0) {
                if (selected != 1) {
                    // Both fields are required. cursor is checked first, so it is reported when
                    // both are missing.
                    if (cursor == null) {
                        MissingFields.report(reader, "cursor");
                        throw null;
                    }
                    if (node == null) {
                        MissingFields.report(reader, "node");
                        throw null;
                    }
                    return new CursorEdge(cursor, node);
                }
                LabeledNodeAdapter nodeAdapter = LabeledNodeAdapter.INSTANCE;
                Adapter stringAdapter = Adapters.StringAdapter;
                node = (LabeledNode) new NestedObjectAdapter(nodeAdapter, false).fromJson(reader, context);
                continue;
            }
            cursor = (String) Adapters.StringAdapter.fromJson(reader, context);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters context, Object o) throws IOException {
        CursorEdge edge = (CursorEdge) o;
        writer.name("cursor");
        Adapters.StringAdapter.toJson(writer, context, edge.cursor);
        writer.name("node");
        Adapter nodeAdapter = LabeledNodeAdapter.INSTANCE;
        LabeledNode node = edge.node;
        // The node adapter writes only fields, so the object delimiters are written here.
        writer.beginObject();
        nodeAdapter.toJson(writer, context, node);
        writer.endObject();
    }
}
