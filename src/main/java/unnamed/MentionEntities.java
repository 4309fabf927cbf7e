/*
 * Holds a single UnionType named MentionEntity, built once in the static initializer.
 */
package unnamed;

import com.apollographql.apollo.api.UnionType;

public abstract class MentionEntities {
    public static final UnionType mentionEntity;

    static {
        mentionEntity = new UnionType("MentionEntity");
    }
}
