package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ReasonAdapter5 implements JsonAdapter {
    public static final List reasonFieldNames;

    /**
     * Reads an object whose only required member is the string "reason". The loop ends at the
     * first name that is not "reason". A repeated reason keeps the last value read.
     */
    public static UnexpectedErrorEvent2 readReason(JsonReader2 reader, KeyedConfig config) {
        String reason = null;
        reader.getClass();
        config.getClass();
        while (reader.selectName(ReasonAdapter5.reasonFieldNames) == 0) {
            String reasonVal = (String) StringBuilders.readWith(Adapters.defaultAdapter, reader, config);
            reason = reasonVal;
        }
        // A missing reason is reported as an error, never returned as null.
        if (reason == null) {
            String missingField = "reason";
            JsonErrors.missingField(reader, missingField);
            throw null;
        }
        return new UnexpectedErrorEvent2(reason);
    }

    static {
        String reasonStr = "reason";
        reasonFieldNames = CollectionsKt.listOf(reasonStr);
    }
}
