package unnamed;

import com.apollographql.apollo.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Schema type of the `viewers` of a conversation (ConversationViewersSchema's `viewers { actors }`); the GraphQL name comes from the holder's name. */
public abstract class ViewersObjectAdapter {
    public static final ObjectType type;

    static {
        List empty = CollectionsKt.emptyList();
        type = new ObjectType("Viewers", empty, empty, CollectionsKt.emptyList());
    }
}
