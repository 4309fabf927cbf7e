package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ActivityReactionConstants {
    public static final GraphQLObjectType ACTIVITY_REACTION;

    static {
        List emptyList = CollectionsKt.emptyList();
        List emptyList2 = CollectionsKt.emptyList();
        // Built once on class load, with two empty lists.
        ACTIVITY_REACTION = new GraphQLObjectType("ActivityReaction", emptyList, emptyList2);
    }
}
