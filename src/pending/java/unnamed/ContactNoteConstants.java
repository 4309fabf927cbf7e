package unnamed;

public abstract class ContactNoteConstants {
    /**
     * A single shared instance named "ContactNoteAddReactionResult", created once during class
     * initialization.
     */
    public static final ErrorMessageException contactNoteAddReactionResult;

    static {
        int reactionTypes = ContactNoteReactionTypes.VALUE;
        int reactionErrors = ContactNoteReactionErrors.VALUE;
        int noteTypes = ContactNoteTypes.VALUE;
        int errorTypes = ReactionErrorTypes.VALUE;
        contactNoteAddReactionResult = new ErrorMessageException("ContactNoteAddReactionResult");
    }
}
