package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class SuccessIdAdapter implements JsonAdapter {
    public static final List successIdNames = CollectionsKt.listOf("successId");

    /**
     * Reads successId while the next name matches it. A repeated field keeps the last value, and a
     * missing one is reported through JsonErrors.missingField.
     */
    public static VoicePushTokenUnregisterSuccess read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        String str = null;
        while (reader.selectName(SuccessIdAdapter.successIdNames) == 0) {
            str = (String) StringBuilders.readValue(Adapters.stringAdapter, reader, customScalarAdapters);
        }
        if (str == null) {
            JsonErrors.missingField(reader, "successId");
            throw null;
        }
        return new VoicePushTokenUnregisterSuccess(str);
    }
}
