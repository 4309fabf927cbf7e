package unnamed;

import com.apollographql.apollo.api.UnionType;

/**
 * Holds one shared UnionType, created once when the class is initialized.
 */
public abstract class ContactNoteResults {
    public static final UnionType contactNoteRemoveReactionResult;

    static {
        contactNoteRemoveReactionResult = new UnionType("ContactNoteRemoveReactionResult");
    }
}
