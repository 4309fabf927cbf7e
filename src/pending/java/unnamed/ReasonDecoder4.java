package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ReasonDecoder4 implements JsonAdapter {
    public static final List REASON_FIELDS = CollectionsKt.listOf("reason");

    public static InvalidDeviceIdError decodeReason(JsonReader2 jsonReader2, KeyedConfig keyedConfig) {
        jsonReader2.getClass();
        keyedConfig.getClass();
        String str = null;
        // The loop runs while the next name is the first entry of REASON_FIELDS. A repeated reason
        // overwrites the earlier value.
        while (jsonReader2.selectName(REASON_FIELDS) == 0) {
            str = (String) StringBuilderHelper.readValue(Adapters.STRING, jsonReader2, keyedConfig);
        }
        if (str != null) {
            return new InvalidDeviceIdError(str);
        }
        // With no reason read, missingField is called. The following throw null means this path
        // never returns normally.
        JsonErrors.missingField(jsonReader2, "reason");
        throw null;
    }
}
