package unnamed;

public abstract class ConversationMarkAsDoneBulkResultType {
    /**
     * A shared type descriptor, created once when the class initialises.
     */
    public static final ErrorMessageException type;
    static {
        int defaultCount = EmptyConstants.DEFAULT_COUNT;
        int initialValue = EmptyDefaults.initialValue;
        int indexNone = IndexDefaults.INDEX_NONE;
        type = new ErrorMessageException("ConversationMarkAsDoneBulkResult");
    }
}
