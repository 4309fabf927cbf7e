package unnamed;

public abstract class VoicePushTokenUnregisterResult {

    /**
     * Created once at class initialization with the name VoicePushTokenUnregisterMobileResult.
     */
    public static final ErrorMessageException TYPE;

    static {
        int defaultsHolder5 = DefaultsHolder5.VALUE;
        int defaultsHolder6 = DefaultsHolder6.VALUE;
        int defaultsHolder8 = DefaultsHolder8.NO_FLAGS;
        int emptyDefaults3 = EmptyDefaults3.DEFAULT_FLAGS;
        int defaults4 = Defaults4.INDEX_NONE;
        TYPE = new ErrorMessageException("VoicePushTokenUnregisterMobileResult");
    }
}
