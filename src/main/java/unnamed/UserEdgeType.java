package unnamed;

import com.apollographql.apollo.api.ObjectType;

import kotlin.collections.CollectionsKt;

/**
 * The schema's UserEdge object type (the items of an organization's `users.edges`), as the compiled selections name it.
 */
public abstract class UserEdgeType {
    public static final ObjectType type = new ObjectType("UserEdge", CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
