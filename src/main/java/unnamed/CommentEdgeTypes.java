/*
 * Holds one shared Apollo ObjectType for the GraphQL type named CommentEdge, built once at class
 * load with three empty lists.
 */
package unnamed;

import com.apollographql.apollo.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class CommentEdgeTypes {
    public static final ObjectType COMMENT_EDGE;

    static {
        List emptyList = CollectionsKt.emptyList();
        List emptyList2 = CollectionsKt.emptyList();
        COMMENT_EDGE = new ObjectType("CommentEdge", emptyList, emptyList2, CollectionsKt.emptyList());
    }
}
