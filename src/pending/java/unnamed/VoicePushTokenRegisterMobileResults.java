package unnamed;

public abstract class VoicePushTokenRegisterMobileResults {
    public static final ErrorMessageException voicePushTokenRegisterMobileResult;

    static {
        // Reading these fields makes sure the related types are initialized first.
        int defaultIndex = PlaceholderConstants.defaultIndex;
        int marker = SchemaTypeMarker.value;
        int defaultCount = EmptyListHolder4.DEFAULT_COUNT;
        int indexNone = Defaults4.INDEX_NONE;
        // Built once when the class loads and shared by every reader of this field.
        voicePushTokenRegisterMobileResult = new ErrorMessageException("VoicePushTokenRegisterMobileResult");
    }
}
