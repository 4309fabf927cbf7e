package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ErrorReasonAdapter2 implements JsonAdapter {
    public static final List NAMES = CollectionsKt.listOf("reason");

    /**
     * Reads an object holding only "reason". Any index other than 0 ends the loop, so fields after
     * the first unmatched name are never read.
     */
    public static UnexpectedErrorInfo fromJson(JsonReader2 jsonReader, CustomScalarAdapters customScalarAdapters) {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        String reason = null;
        while(true) {
            int index = jsonReader.selectName(NAMES);
            if (index == 0) {
                reason = (String) StringBuilders.fromJson(Adapters.StringAdapter, jsonReader, customScalarAdapters);
            } else {
                // A missing reason always fails the read: if missingField returns, the throw null
                // still raises a NullPointerException.
                if (reason == null) {
                    JsonErrors.missingField(jsonReader, "reason");
                    throw null;
                }
                return new UnexpectedErrorInfo(reason);
            }
        }
    }
}
