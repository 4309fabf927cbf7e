package unnamed;

/**
 * Holds the type descriptor named ConversationMarkAsUnreadBulkResult.
 */
public abstract class ConversationMarkAsUnreadBulkResultType {
    public static final ErrorMessageException type;

    static {
        // Reading these fields makes sure the member types are initialized first.
        int successTypeId = UnreadBulkSuccessType.id;
        int failureTypeId = UnreadBulkFailureType.id;
        int errorTypeId = BaseErrorType.id;
        String typeName = "ConversationMarkAsUnreadBulkResult";
        type = new ErrorMessageException(typeName);
    }
}
