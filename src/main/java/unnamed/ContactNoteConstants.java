/*
 * Holds the UnionType named ContactNoteAddReactionResult, which is created once when the class
 * initializes.
 */
package unnamed;

import com.apollographql.apollo.api.UnionType;

public abstract class ContactNoteConstants {
    public static final UnionType contactNoteAddReactionResult;

    static {
        contactNoteAddReactionResult = new UnionType("ContactNoteAddReactionResult");
    }
}
