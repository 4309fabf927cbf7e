package unnamed;

import com.apollographql.apollo.api.UnionType;

public abstract class VoiceCallHeartbeatConstants {

    public static final UnionType voiceCallHeartbeatMobileResult;

    static {
        // A single shared instance, created at class load, named after the result type.
        voiceCallHeartbeatMobileResult = new UnionType("VoiceCallHeartbeatMobileResult");
    }
}
