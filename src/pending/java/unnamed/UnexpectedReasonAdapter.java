package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class UnexpectedReasonAdapter implements ResponseAdapter {

    public static final List RESPONSE_NAMES = CollectionsKt.listOf("unexpectedReason");

    /**
     * Reads consecutive unexpectedReason entries and keeps the last one. If the field is absent,
     * missingField reports it, and throw null stops a normal return.
     */
    public static UnexpectedError3 fromJson(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        String str = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            str = (String) StringBuilders.readValue(BuiltInAdapters.STRING_ADAPTER, reader, customScalarAdapters);
        }
        if (str != null) {
            return new UnexpectedError3(str);
        }
        JsonErrors.missingField(reader, "unexpectedReason");
        throw null;
    }
}
