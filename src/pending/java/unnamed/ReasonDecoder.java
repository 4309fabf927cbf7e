package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ReasonDecoder implements JsonAdapter
{
    public static final List REASON_FIELDS;
    
    static {
        REASON_FIELDS = CollectionsKt.listOf("reason");
    }
    
    public static InvalidVoiceDeviceRegistrationIdError decodeReason(final JsonReader2 jsonReader2, final KeyedConfig keyedConfig) {
        jsonReader2.getClass();
        keyedConfig.getClass();
        String s = null;
        // Reads while the next name is "reason"; a repeated field keeps the last value.
        while (jsonReader2.selectName(ReasonDecoder.REASON_FIELDS) == 0) {
            s = (String)StringBuilders.read(Adapters.StringAdapter, jsonReader2, keyedConfig);
        }
        if (s == null) {
            // A missing reason is reported here. The throw null runs only if missingField returns.
            JsonErrors.missingField(jsonReader2, "reason");
            throw null;
        }
        return new InvalidVoiceDeviceRegistrationIdError(s);
    }
}
