package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ReasonSerializer4 implements JsonAdapter {
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("reason");

    public static OnUnexpectedError12 readReason(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        String reason = null;
        // Stops at the first name that is not "reason". If reason repeats, the last value wins.
        while (reader.selectName(FIELD_NAMES) == 0) {
            reason = (String) StringBuilders.readString(Adapters.STRING, reader, customScalarAdapters);
        }
        // reason is required. Its absence is reported through missingField.
        if (reason == null) {
            JsonErrors.missingField(reader, "reason");
            throw null;
        }
        return new OnUnexpectedError12(reason);
    }
}
