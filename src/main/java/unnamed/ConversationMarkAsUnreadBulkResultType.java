/*
 * Creates the Apollo UnionType for the ConversationMarkAsUnreadBulkResult union once, when the
 * class loads, and exposes it as type.
 */
package unnamed;

import com.apollographql.apollo.api.UnionType;

public abstract class ConversationMarkAsUnreadBulkResultType {
    public static final UnionType type;

    static {
        String typeName = "ConversationMarkAsUnreadBulkResult";
        type = new UnionType(typeName);
    }
}
