package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ReasonJsonParser implements JsonAdapter {
    public static final List REQUIRED_KEYS = CollectionsKt.listOf("reason");

    public static OnUnexpectedError3 fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) {
        String reason = null;
        // Only "reason" is matched. The loop stops at the first name that does not map to index 0.
        // A repeated key keeps the last value.
        while (reader.selectName(REQUIRED_KEYS) == 0) {
            reason = (String) StringBuilders.readValue(Adapters.StringAdapter, reader, customScalarAdapters);
        }
        // An absent or null reason is reported as a missing field.
        if (reason != null) {
            return new OnUnexpectedError3(reason);
        }
        JsonErrors.missingField(reader, "reason");
        throw null;
    }
}
