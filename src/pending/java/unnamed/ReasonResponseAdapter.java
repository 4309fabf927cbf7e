package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ReasonResponseAdapter implements JsonAdapter {
    public static final List FIELD_KEYS = CollectionsKt.listOf("reason");

    public static OnAlertUnexpectedError decodeReason(JsonReader2 jsonReader, KeyedConfig keyedConfig) {
        jsonReader.getClass();
        keyedConfig.getClass();
        String str = null;
        // Only "reason" is read, and the loop ends at the first other result. If "reason" repeats,
        // the last value wins.
        while (jsonReader.selectName(ReasonResponseAdapter.FIELD_KEYS) == 0) {
            str = (String) AdapterHelpers.fromJson(Adapters.StringAdapter, jsonReader, keyedConfig);
        }
        // A missing reason goes to missingField. The throw null keeps the method from returning
        // without a value.
        if (str != null) {
            return new OnAlertUnexpectedError(str);
        }
        JsonErrors.missingField(jsonReader, "reason");
        throw null;
    }
}
