/*
 * Declares one shared Apollo ObjectType named "Comment", built with three empty lists and created
 * once when the class loads.
 */
package unnamed;

import com.apollographql.apollo.api.ObjectType;

import kotlin.collections.CollectionsKt;

public abstract class CommentType {
    public static final ObjectType COMMENT_TYPE = new ObjectType("Comment", CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
