/*
 * Holds the Apollo UnionType describing the GraphQL union TaskLinkConversationResult, created once
 * at class load.
 */
package unnamed;

import com.apollographql.apollo.api.UnionType;

public abstract class TaskLinkConversationResults {

    public static final UnionType TYPE;

    static {
        TYPE = new UnionType("TaskLinkConversationResult");
    }
}
