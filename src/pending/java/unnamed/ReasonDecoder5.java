package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ReasonDecoder5 implements JsonAdapter {
    public static final List REASON_KEYS = CollectionsKt.listOf("reason");

    public static UnexpectedError3 decodeReason(JsonReader2 reader, KeyedConfig config) {
        reader.getClass();
        config.getClass();
        String reason = null;
        // Loops while the next name matches "reason". A repeated key overwrites the earlier value.
        while (reader.selectName(REASON_KEYS) == 0) {
            reason = (String) StringBuilders.decode(Adapters.stringAdapter, reader, config);
        }
        // A JSON object without "reason" is reported as a missing field.
        if (reason == null) {
            JsonErrors.missingField(reader, "reason");
            // Reached only if missingField returns. throw null then raises NullPointerException,
            // so this path never returns normally.
            throw null;
        }
        return new UnexpectedError3(reason);
    }
}
