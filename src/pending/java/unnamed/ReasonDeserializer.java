/*
 * Reads an object holding a reason string and wraps it in an AlertUnexpectedError, failing when no
 * reason is read.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ReasonDeserializer implements JsonAdapter {
    public static final List reasonKeys = CollectionsKt.listOf("reason");

    public static AlertUnexpectedError readReason(JsonReader2 reader, KeyedConfig config) {
        reader.getClass();
        config.getClass();
        String reason = null;
        // Loops while the next name matches reason, index 0 of reasonKeys; if the name repeats,
        // the last value wins.
        while (reader.selectName(reasonKeys) == 0) {
            reason = (String) Adapters.STRING.fromJson(reader, config);
        }
        // When no reason value was read, the missing field is reported through
        // JsonErrors.throwMissingField.
        if (reason == null) {
            JsonErrors.throwMissingField(reader, "reason");
            throw null;
        }
        return new AlertUnexpectedError(reason);
    }
}
