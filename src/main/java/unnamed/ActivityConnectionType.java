package unnamed;

import com.apollographql.apollo.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Schema type of a conversation's `activities` connection; the GraphQL name comes from the holder's name. */
public abstract class ActivityConnectionType {
    public static final ObjectType TYPE;
    /** The same type, under the name ConversationGraphQlFields calls. */
    public static final ObjectType type;

    static {
        List empty = CollectionsKt.emptyList();
        TYPE = new ObjectType("ActivityConnection", empty, empty, CollectionsKt.emptyList());
        type = TYPE;
    }
}
