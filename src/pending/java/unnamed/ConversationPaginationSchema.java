package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Holds the Conversation object type, built with two empty lists, and the four pagination argument
 * names first, after, last and before.
 */
public abstract class ConversationPaginationSchema {
    public static final ObjectTypeDef conversationType;

    public static final TaggedLogger firstArg = new TaggedLogger("first", 0);

    public static final TaggedLogger afterArg = new TaggedLogger("after", 0);

    public static final TaggedLogger lastArg = new TaggedLogger("last", 0);

    public static final TaggedLogger beforeArg = new TaggedLogger("before", 0);

    static {
        List emptyList = CollectionsKt.emptyList();
        List emptyList2 = CollectionsKt.emptyList();
        conversationType = new ObjectTypeDef("Conversation", emptyList, emptyList2);
    }
}
