package unnamed;

/**
 * Holds the bulk-delete result key, built once during class initialization.
 */
public abstract class BulkDeleteKeys {
    public static final ErrorMessageException bulkDeleteResultKey;

    static {
        // Reads these holders so they are initialized before the key below.
        int conversationResultMarker = ConversationResultKeys.marker;
        int conversationDeleteMarker = ConversationDeleteKeys.marker;
        int conversationListMarker = ConversationListKeys.marker;
        int resultKeyMarker = ResultKeyBase.marker;
        bulkDeleteResultKey = new ErrorMessageException("ConversationBulkDeleteResult");
    }
}
