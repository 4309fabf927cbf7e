package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ReasonAdapter13 implements JsonAdapter {
    public static final List fieldNames = CollectionsKt.listOf("reason");
    /**
     * Only "reason" is read, the last one winning. A missing or null reason goes to missingField,
     * and throw null raises a NullPointerException if that returns.
     */
    public static final OnBlocklistUnexpectedError2 fromJson(JsonResponseReader reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        String reason = null;
        while (reader.selectName(ReasonAdapter13.fieldNames) == 0) {
            reason = (String) StringBuilders.readValue(Adapters.stringAdapter, reader, customScalarAdapters);
        }
        if (reason==null) {
            JsonErrors.missingField(reader, "reason");
            throw null;
        }
        else {return new OnBlocklistUnexpectedError2(reason);}
    }
}
