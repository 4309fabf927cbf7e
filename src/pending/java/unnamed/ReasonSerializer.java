package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ReasonSerializer implements JsonAdapter {
    public static final List KEYS = CollectionsKt.listOf("reason");

    /**
     * Requires "reason". If the key repeats, the last value wins. A missing or null reason goes to
     * throwMissingField.
     */
    public static UnexpectedError5 deserialize(JsonReader2 reader, KeyedConfig keyed) {
        UnexpectedError5 unexpectedError5;
        String str = null;
        while (reader.selectName(ReasonSerializer.KEYS) == 0) {
            str = (String) JsonAdapterCalls.read(Adapters.stringAdapter, reader, keyed);
        }
        if (str == null) {
            JsonErrors.throwMissingField(reader, "reason");
            throw null;
        }
        unexpectedError5 = new UnexpectedError5(str);
        return unexpectedError5;
    }
}
