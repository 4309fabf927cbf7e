package unnamed;

import com.apollographql.apollo.api.ObjectType;

import kotlin.collections.CollectionsKt;

/**
 * The schema type of the root `predictiveSearch` field (the type ConversationSchemaFields names), which selects
 * `suggestions`.
 */
public abstract class PredictiveSearchType {
    // The name comes from the holder's name.
    public static final ObjectType type = new ObjectType("PredictiveSearch", CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
