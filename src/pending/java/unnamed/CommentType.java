package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class CommentType {
    /**
     * Created once at class load, named "Comment", with two empty lists.
     */
    public static final GraphQLObjectType COMMENT_TYPE = new GraphQLObjectType("Comment", CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
