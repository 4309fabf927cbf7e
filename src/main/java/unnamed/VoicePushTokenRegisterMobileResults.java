package unnamed;

import com.apollographql.apollo.api.UnionType;

public abstract class VoicePushTokenRegisterMobileResults {
    public static final UnionType voicePushTokenRegisterMobileResult;

    static {
        voicePushTokenRegisterMobileResult = new UnionType("VoicePushTokenRegisterMobileResult");
    }
}
