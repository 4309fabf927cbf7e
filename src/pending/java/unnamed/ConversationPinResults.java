package unnamed;

public abstract class ConversationPinResults {
    public static final ErrorMessageException conversationPinResult;

    static {
        // Reading these makes their classes initialize first.
        int defaultIndex = Defaults5.DEFAULT_INDEX;
        int defaultFlag = ContactFieldDefaults.defaultFlag;
        int defaultFlags = Defaults2.DEFAULT_FLAGS;
        int initialIndex = InitialIndexHolder.INITIAL_INDEX;
        int indexNone = Defaults4.INDEX_NONE;
        // Created once, during class initialization, after the reads above.
        conversationPinResult = new ErrorMessageException("ConversationPinResult");
    }
}
