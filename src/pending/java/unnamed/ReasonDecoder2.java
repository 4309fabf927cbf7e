package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ReasonDecoder2 implements JsonAdapter {

    public static final List fieldNames = CollectionsKt.listOf("reason");

    public static Reason decodeReason(JsonReader2 reader, KeyedConfig config) {
        reader.getClass();
        config.getClass();
        String reason = null;

        // The loop runs while the next name matches "reason", which is index 0 of fieldNames. A
        // repeated key overwrites the earlier value.
        while (reader.selectName(fieldNames) == 0) {
            reason = (String) StringBuilders.readValue(Adapters.stringAdapter, reader, config);
        }

        // An absent reason is an error, so execution never reaches the constructor with null.
        if (reason == null) {
            JsonErrors.missingField(reader, "reason");
            throw null;
        }
        return new Reason(reason);
    }
}
