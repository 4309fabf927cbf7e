/*
 * Holds the Apollo GraphQL union type named ConversationPinResult as a single shared static
 * instance.
 */
package unnamed;

import com.apollographql.apollo.api.UnionType;

public abstract class ConversationPinResults {
    public static final UnionType conversationPinResult;

    static {
        // Created once, during class initialization.
        conversationPinResult = new UnionType("ConversationPinResult");
    }
}
