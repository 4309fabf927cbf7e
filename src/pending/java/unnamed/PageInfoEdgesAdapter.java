package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PageInfoEdgesAdapter implements FieldAdapter {
    public static final PageInfoEdgesAdapter INSTANCE = new PageInfoEdgesAdapter();
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"pageInfo", "edges"});

    /**
     * Fields may arrive in any order; a repeated field overwrites the earlier value.
     */
    @Override
    public final Object read(JsonReader2 jsonReader, KeyedConfig config) {
        PageInfoHolder pageInfoHolder = null;
        List edges = null;
        while (true) {
            switch (jsonReader.selectName(FIELD_NAMES)) {
                // Any other selectName result ends the object: both fields must have been seen, or
                // missingField reports the first absent one.
                default:
                    if (pageInfoHolder == null) {
                        JsonErrors.missingField(jsonReader, "pageInfo");
                        // Reached only if missingField returns, and then raises
                        // NullPointerException.
                        throw null;
                    }
                    if (edges != null) {
                        return new ConnectionData(pageInfoHolder, edges);
                    }
                    JsonErrors.missingField(jsonReader, "edges");
                    throw null;
                case 1: {
                    CursorNodeAdapter nodeAdapter = CursorNodeAdapter.INSTANCE;
                    AdapterRegistry registry = AdapterDefaults.registry;
                    ObjectAdapterWrapper wrappedNode = new ObjectAdapterWrapper(nodeAdapter, false);
                    // Each edge is read as a list element through CursorNodeAdapter.
                    edges = (List) ListAdapterCalls.read(new TypedDelegate(wrappedNode, 0), jsonReader, config);
                    break;
                }
                case 0: {
                    ObjectTypenameAdapter pageInfoAdapter = ObjectTypenameAdapter.INSTANCE;
                    AdapterRegistry registry = AdapterDefaults.registry;
                    pageInfoHolder = (PageInfoHolder) ObjectAdapterCalls.read(new ObjectAdapterWrapper(pageInfoAdapter, true), jsonReader, config);
                    break;
                }
            }
        }
    }

    /**
     * Writes pageInfo first, then edges; read accepts either order.
     */
    @Override
    public final void write(JsonWriter2 jsonWriter, KeyedConfig config, Object value) {
        ConnectionData connection = (ConnectionData) value;
        jsonWriter.name("pageInfo");
        FieldAdapter pageInfoAdapter = ObjectTypenameAdapter.INSTANCE;
        AdapterRegistry registry = AdapterDefaults.registry;
        PageInfoHolder pageInfo = connection.pageInfo;
        if (!(jsonWriter instanceof BufferedTreeWriter)) {
            // Writes the object into a tree first, then copies it into the target writer.
            BufferedTreeWriter treeWriter = new BufferedTreeWriter();
            treeWriter.beginObject();
            pageInfoAdapter.write(treeWriter, config, pageInfo);
            treeWriter.endObject();
            Object root = treeWriter.root();
            // Throws NullPointerException if the tree writer produced no root.
            root.getClass();
            JsonWrites.writeValue(jsonWriter, root);
        } else {
            jsonWriter.beginObject();
            pageInfoAdapter.write(jsonWriter, config, pageInfo);
            jsonWriter.endObject();
        }
        jsonWriter.name("edges");
        FieldAdapter nodeAdapter = CursorNodeAdapter.INSTANCE;
        List edges = (List) connection.edges;
        jsonWriter.beginArray();
        // Each edge is written inside its own object.
        for (Object edge : edges) {
            jsonWriter.beginObject();
            nodeAdapter.write(jsonWriter, config, edge);
            jsonWriter.endObject();
        }
        jsonWriter.endArray();
    }
}
