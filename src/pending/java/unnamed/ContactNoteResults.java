package unnamed;

/**
 * Holds one shared ErrorMessageException, created once when the class is initialized.
 */
public abstract class ContactNoteResults {
    public static final ErrorMessageException contactNoteRemoveReactionResult;

    static {
        // Reading these fields makes sure the related classes are initialized first.
        int i = IndexDefaults.DEFAULT_INDEX;
        int i2 = FlagDefaults.DEFAULT_VALUE;
        int i3 = LimitDefaults.DEFAULT_VALUE;
        contactNoteRemoveReactionResult = new ErrorMessageException("ContactNoteRemoveReactionResult");
    }
}
