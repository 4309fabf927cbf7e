package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ReasonParser2 implements ResponseAdapter {
    /**
     * Assigned in the static block below, before any call to readReason can run.
     */
    public static final List reasonKeys;

    public static ConcurrentVoicePushTokenRegistrationError readReason(JsonReader2 jsonReader2, ScalarAdapterRegistry customScalarAdapters) {
        String reason = null;

        // Consumes consecutive "reason" fields; a repeated one overwrites the earlier value.
        while(jsonReader2.selectName(reasonKeys) == 0) {
            reason = (String)StringBuilderHelper.readValue(BuiltInAdapters.STRING_ADAPTER, jsonReader2, customScalarAdapters);
        }

        if (reason != null) {
            return new ConcurrentVoicePushTokenRegistrationError(reason);
        } else {
            // If throwMissingField returns, throw null raises NullPointerException, so a null
            // reason never yields a result.
            MissingFieldThrower.throwMissingField(jsonReader2, "reason");
            throw null;
        }
    }

    static {
        reasonKeys = CollectionsKt.listOf("reason");
    }
}
