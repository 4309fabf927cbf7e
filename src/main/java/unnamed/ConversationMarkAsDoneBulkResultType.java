/*
 * Holds the GraphQL union type descriptor for ConversationMarkAsDoneBulkResult, built once when
 * the class is initialized.
 */
package unnamed;

import com.apollographql.apollo.api.UnionType;

public abstract class ConversationMarkAsDoneBulkResultType {
    public static final UnionType type;
    static {
        type = new UnionType("ConversationMarkAsDoneBulkResult");
    }
}
