package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ReasonAdapter11 implements JsonAdapter {
    public static final List FIELD_NAMES = CollectionsKt.listOf("reason");

    /**
     * "reason" is required. If it is absent or null, a missing-field error is reported instead of
     * an empty error object.
     */
    public static OnBlocklistUnexpectedError decode(JsonReader2 jsonReader, CustomScalarAdapters customScalarAdapters) {
        String str = null;
        while (jsonReader.selectName(FIELD_NAMES) == 0) {
            str = (String) StringBuilders.readString(Adapters.stringAdapter, jsonReader, customScalarAdapters);
        }
        if (str != null) {
            return new OnBlocklistUnexpectedError(str);
        }
        JsonErrors.missingField(jsonReader, "reason");
        throw null;
    }
}
