/*
 * Holds the Apollo ObjectType for the GraphQL type "ActivityReaction". It is built once in the
 * static initializer with three empty lists.
 */
package unnamed;

import com.apollographql.apollo.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ActivityReactionConstants {
    public static final ObjectType ACTIVITY_REACTION;

    static {
        List emptyList = CollectionsKt.emptyList();
        List emptyList2 = CollectionsKt.emptyList();
        ACTIVITY_REACTION = new ObjectType("ActivityReaction", emptyList, emptyList2, CollectionsKt.emptyList());
    }
}
