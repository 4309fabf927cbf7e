package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ReasonJsonAdapter3 implements JsonAdapter {
    public static final List fieldNames = CollectionsKt.listOf("reason");

    public static OnUnexpectedError readReason(JsonReader2 reader, KeyedConfig customScalarTypeAdapters) {
        reader.getClass();
        customScalarTypeAdapters.getClass();
        String reason = null;
        // Only result 0 ("reason") keeps the loop going. Any other result stops it, and a repeated
        // reason overwrites the earlier value.
        while (reader.selectName(fieldNames) == 0) {
            reason = (String) StringBuilders.readValue(Adapters.UNIVERSAL_ADAPTER, reader, customScalarTypeAdapters);
        }
        if (reason != null) {
            return new OnUnexpectedError(reason);
        }
        JsonErrors.throwMissingField(reader, "reason");
        throw null;
    }
}
