package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ReasonJsonAdapter implements JsonAdapter {
    public static final List fieldNames;

    public static OnBlocklistUnexpectedError3 fromJson(JsonReader2 jsonReader2, KeyedConfig keyedConfig) {
        jsonReader2.getClass();
        keyedConfig.getClass();
        String str = null;
        // Keeps reading while the next name is "reason"; any other index stops the loop. Later
        // values overwrite earlier ones.
        while (jsonReader2.selectName(fieldNames) == 0) {
            str = (String) StringBuilders.readRequired(Adapters.STRING, jsonReader2, keyedConfig);
        }
        // A document without reason fails through missingField instead of returning an empty
        // value.
        if (str == null) {
            JsonErrors.missingField(jsonReader2, "reason");
            throw null;
        }
        return new OnBlocklistUnexpectedError3(str);
    }

    static {
        List listOf = CollectionsKt.listOf("reason");
        fieldNames = listOf;
    }
}
