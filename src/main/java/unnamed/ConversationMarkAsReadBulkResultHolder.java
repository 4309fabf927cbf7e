/*
 * Exposes one shared Apollo UnionType constant for the GraphQL union named
 * ConversationMarkAsReadBulkResult, built once at class load.
 */
package unnamed;

import com.apollographql.apollo.api.UnionType;

public abstract class ConversationMarkAsReadBulkResultHolder {

    public static final UnionType TYPE;

    static {
        TYPE = new UnionType("ConversationMarkAsReadBulkResult");
    }
}
