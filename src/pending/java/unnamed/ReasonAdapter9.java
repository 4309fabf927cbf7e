package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ReasonAdapter9 implements JsonAdapter {
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("reason");

    public static OnUnexpectedError5 fromJson(JsonReader2 reader, KeyedConfig keyedConfig) {
        reader.getClass();
        String str = null;
        // Repeated "reason" entries overwrite each other; the last one is kept.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            str = (String) StringBuilders.readValue(Adapters.stringAdapter, reader, keyedConfig);
        }
        if (str == null) {
            JsonErrors.throwMissingField(reader, "reason");
            // A missing reason is reported through throwMissingField; throw null ensures this path
            // never returns.
            throw null;
        }
        return new OnUnexpectedError5(str);
    }
}
