package unnamed;

import com.apollographql.apollo.api.UnionType;

/**
 * The result type of contactDeleteNote. Its name follows its siblings (ContactNoteRemoveReactionResult,
 * ContactBulkDeleteResult, ContactShareResult).
 */
public abstract class ScalarTypeDef {
    public static final UnionType TYPE = new UnionType("ContactDeleteNoteResult");
}
