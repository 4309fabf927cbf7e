/*
 * Holds one UnionType for ConversationUpdateNameResult, created once when the class loads.
 */
package unnamed;

import com.apollographql.apollo.api.UnionType;

public abstract class ConversationUpdateNameResults {
    public static final UnionType TYPE;

    static {
        TYPE = new UnionType("ConversationUpdateNameResult");
    }
}
