package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class CommentEdgeTypes {
    public static final GraphQLObjectType COMMENT_EDGE;

    static {
        List emptyList = CollectionsKt.emptyList();
        List emptyList2 = CollectionsKt.emptyList();
        // Declared by name only; both lists are empty.
        COMMENT_EDGE = new GraphQLObjectType("CommentEdge", emptyList, emptyList2);
    }
}
