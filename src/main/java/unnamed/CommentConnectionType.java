/*
 * Builds, once at class load, a shared Apollo ObjectType named CommentConnection whose three list
 * arguments are all empty.
 */
package unnamed;

import com.apollographql.apollo.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class CommentConnectionType {
    public static final ObjectType commentConnectionType;

    static {
        List empty = CollectionsKt.emptyList();
        List empty2 = CollectionsKt.emptyList();
        commentConnectionType = new ObjectType("CommentConnection", empty, empty2, CollectionsKt.emptyList());
    }
}
