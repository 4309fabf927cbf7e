package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads an object whose only accepted field is "reason" into OnUnexpectedError14.
 */
public abstract class ReasonSerializer3 implements JsonAdapter {
    public static final List FIELD_NAMES = CollectionsKt.listOf("reason");

    public static OnUnexpectedError14 deserialize(JsonReader2 jsonReader2, KeyedConfig keyedConfig) {
        jsonReader2.getClass();
        keyedConfig.getClass();
        String str = null;
        // Loops while the next name is "reason". A repeated key overwrites the earlier value, so
        // the last one wins. Any other name ends the loop.
        while (jsonReader2.selectName(FIELD_NAMES) == 0) {
            str = (String) StringBuilders.readString(Adapters.stringAdapter, jsonReader2, keyedConfig);
        }
        if (str != null) {
            return new OnUnexpectedError14(str);
        }
        // The throw below only runs if missingField returns. Either way, no object is built
        // without a reason.
        JsonErrors.missingField(jsonReader2, "reason");
        throw null;
    }
}
