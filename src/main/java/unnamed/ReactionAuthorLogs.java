/*
 * Holds the GraphQL union type named ActivityReactionAuthor as a static constant.
 */
package unnamed;

import com.apollographql.apollo.api.UnionType;

public abstract class ReactionAuthorLogs {

    public static final UnionType logger;

    static {
        logger = new UnionType("ActivityReactionAuthor");
    }

}
