/*
 * Holds one shared Apollo UnionType constant naming the ConversationBulkDeleteResult GraphQL
 * union.
 */
package unnamed;

import com.apollographql.apollo.api.UnionType;

public abstract class BulkDeleteKeys {
    public static final UnionType bulkDeleteResultKey;

    static {
        bulkDeleteResultKey = new UnionType("ConversationBulkDeleteResult");
    }
}
