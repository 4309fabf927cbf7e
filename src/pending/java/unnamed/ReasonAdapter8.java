package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ReasonAdapter8 implements JsonAdapter {
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("reason");

    /**
     * Reads an object holding only "reason". Any index other than 0 ends the loop.
     */
    public static ErrorReasonInfo fromJson(JsonReader2 reasonJsonReader, CustomScalarAdapters customScalarAdapters) {
        reasonJsonReader.getClass();
        customScalarAdapters.getClass();
        String reason = null;
        while(true) {
            int index = reasonJsonReader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                reason = (String)StringBuilders.fromJson(Adapters.StringAdapter, reasonJsonReader, customScalarAdapters);
            } else {
                // Without a reason the read always fails: missingField is called, then throw null.
                if (reason == null) {
                    JsonErrors.missingField(reasonJsonReader, "reason");
                    throw null;
                }
                return new ErrorReasonInfo(reason);
            }
        }
    }
}
