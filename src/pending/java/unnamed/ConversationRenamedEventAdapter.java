package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ConversationRenamedEventAdapter implements ModelAdapter {
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("renamedConversationId");

    /**
     * Reads only renamedConversationId. The first other name stops the loop and is left for the
     * caller. A missing id fails.
     */
    public static ConversationRenamedEvent read(JsonReader2 reader, KeyedConfig config) {
        reader.getClass();
        config.getClass();
        String conversationId = null;
        while (true) {
            int index = reader.selectName(ConversationRenamedEventAdapter.RESPONSE_NAMES);
            if (index != 0) {
                break;
            }
            conversationId = (String) StringBuilders.readWith(ScalarAdapters.STRING_ADAPTER, reader, config);
        }
        if (conversationId == null) {
            JsonErrors.missingField(reader, "renamedConversationId");
            throw null;
        }
        return new ConversationRenamedEvent(conversationId);
    }
}
