package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class IdentifiedTypenameAdapter implements JsonAdapter {
    public static final IdentifiedTypenameAdapter INSTANCE = new IdentifiedTypenameAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "id"});

    @Override
    public final Object read(JsonReader2 jsonReader, KeyedConfig keyedConfig) {
        jsonReader.getClass();
        keyedConfig.getClass();
        String typename = null;
        String id = null;
        while (true) {
            // Index 0 is __typename and index 1 is id. Any other index ends the loop.
            int index = jsonReader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                typename = (String) StringBuilders.readWith(Adapters.STRING_ADAPTER, jsonReader, keyedConfig);
            } else if (index != 1) {
                jsonReader.skipValue();
                // Comment info is read from the same reader after the names loop and before the
                // required-field checks.
                CommentInfo commentInfo = CommentInfoSerializers.read(jsonReader, keyedConfig);
                // __typename and id are both required. missingField is expected to throw, and
                // otherwise throw null raises a NullPointerException.
                if (typename == null) {
                    JsonErrors.missingField(jsonReader, "__typename");
                    throw null;
                }
                if (id == null) {
                    JsonErrors.missingField(jsonReader, "id");
                    throw null;
                }
                return new ConversationNode(typename, id, commentInfo);
            } else {
                id = (String) StringBuilders.readWith(Adapters.STRING_ADAPTER, jsonReader, keyedConfig);
            }
        }
    }

    @Override
    public final void write(JsonWriter2 jsonWriter, KeyedConfig keyedConfig, Object obj) {
        ConversationNode conversationNode = (ConversationNode) obj;
        jsonWriter.getClass();
        keyedConfig.getClass();
        conversationNode.getClass();
        jsonWriter.name("__typename");
        UniversalAdapter universalAdapter = Adapters.STRING_ADAPTER;
        universalAdapter.write(jsonWriter, keyedConfig, conversationNode.typename);
        jsonWriter.name("id");
        universalAdapter.write(jsonWriter, keyedConfig, conversationNode.id);
        List responseNames = CommentInfoSerializers.RESPONSE_NAMES;
        // The comment info fields are written into the same object after id.
        CommentInfoSerializers.write(jsonWriter, keyedConfig, conversationNode.commentInfo);
    }
}
