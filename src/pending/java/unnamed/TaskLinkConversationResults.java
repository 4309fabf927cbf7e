package unnamed;

public abstract class TaskLinkConversationResults {

    public static final ErrorMessageException TYPE;

    static {
        int i = EmptyPlaceholders.NO_INDEX;
        int i2 = Defaults4.INDEX_NONE;
        // The single TYPE instance is created once, when the class loads.
        TYPE = new ErrorMessageException("TaskLinkConversationResult");
    }
}
