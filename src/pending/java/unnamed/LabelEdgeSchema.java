package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class LabelEdgeSchema {
    /**
     * Type descriptor for LabelEdge, built with an empty list for both trailing arguments.
     */
    public static final GraphQLObjectType labelEdgeType = new GraphQLObjectType("LabelEdge", CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
