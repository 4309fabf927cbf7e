package unnamed;

public abstract class VoiceCallHeartbeatConstants {

    public static final ErrorMessageException voiceCallHeartbeatMobileResult;

    static {
        int initialCapacity = EmptyListDefaults2.DEFAULT_VALUE;
        int loadFactorScaled = DefaultValues6.initialIndex;
        int threshold = Defaults4.INDEX_NONE;
        // A single shared instance, created at class load, whose message is the result type name.
        ErrorMessageException error = new ErrorMessageException("VoiceCallHeartbeatMobileResult");

        voiceCallHeartbeatMobileResult = error;
    }
}
