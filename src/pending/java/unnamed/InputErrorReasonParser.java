package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class InputErrorReasonParser implements JsonAdapter {
    public static final List REQUIRED_FIELDS = CollectionsKt.listOf("reason");

    public static OnUnexpectedError20 readFromJson(JsonReader2 jsonReader2, KeyedConfig keyedConfig) {
        jsonReader2.getClass();
        keyedConfig.getClass();
        String str = null;
        // Reads while the next name is "reason". A repeated key keeps the last value, and any
        // other name ends the loop.
        while (jsonReader2.selectName(REQUIRED_FIELDS) == 0) {
            str = (String) StringBuilders.readValue(Adapters.STRING_ADAPTER, jsonReader2, keyedConfig);
        }
        if (str != null) {
            return new OnUnexpectedError20(str);
        }
        // missingField reports the absent reason. If it returns, throw null raises
        // NullPointerException.
        JsonErrors.missingField(jsonReader2, "reason");
        throw null;
    }
}
