/*
 * Apollo-style adapter for a node that has a __typename, an id and comment information. fromJson
 * reads the two named fields until selectName returns anything other than 0 or 1. It then rewinds
 * the reader and lets CommentInfoAdapter read the rest before building a CommentNode. toJson
 * writes the two fields, then delegates to CommentInfoAdapter on the same writer, so both adapters
 * share one JSON object.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TypedIdAdapter implements JsonAdapter {
    public static final TypedIdAdapter INSTANCE = new TypedIdAdapter();

    @Override
    public final Object fromJson(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        String typename = null;
        String id = null;
        for (; ; ) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    typename = (String) AdapterSupport.readWith(Adapters.StringAdapter, reader, customScalarAdapters);
                    break;
                case 1:
                    id = (String) AdapterSupport.readWith(Adapters.StringAdapter, reader, customScalarAdapters);
                    break;
                default:
                    // The reader is rewound before the comment information is parsed from it.
                    reader.rewind();
                    CommentInfo commentInfo = CommentInfoAdapter.fromJson(reader, customScalarAdapters);
                    // Both __typename and id are required. The missing one is reported through
                    // JsonErrors.missingField, and throw null raises a NullPointerException should
                    // that call return.
                    if (typename == null) {
                        JsonErrors.missingField(reader, "__typename");
                        throw null;
                    }
                    if (id == null) {
                        JsonErrors.missingField(reader, "id");
                        throw null;
                    }
                    return new CommentNode(typename, id, commentInfo);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object commentNode) {
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, ((CommentNode) commentNode).typename);
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, ((CommentNode) commentNode).nodeId);
        CommentInfoAdapter.toJson(writer, customScalarAdapters, ((CommentNode) commentNode).commentInfo);
    }

    /**
     * RESPONSE_NAMES is initialized after INSTANCE in static order, and it is read only when
     * fromJson runs. The list index is the switch case in fromJson.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[] {"__typename", "id"});
}
