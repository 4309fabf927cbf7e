package unnamed;

public abstract class ConversationMarkAsReadBulkResultHolder {

    /**
     * Type descriptor named "ConversationMarkAsReadBulkResult", built once when the class loads.
     */
    public static final ErrorMessageException TYPE;

    static {
        int successMarker = MarkAsReadSuccess.MARKER;
        int failureMarker = MarkAsReadFailure.MARKER;
        int handlerIndex = Defaults4.INDEX_NONE;

        TYPE = new ErrorMessageException("ConversationMarkAsReadBulkResult");
    }
}
