package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes a LinkedBy as an object with required string fields id and displayName.
 */
public final class UserSummaryAdapter implements JsonAdapter {
    public static final UserSummaryAdapter INSTANCE = new UserSummaryAdapter();
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "displayName"});

    @Override

    public final Object read(JsonReader2 jsonReader2, KeyedConfig keyedConfig) {
        jsonReader2.getClass();
        keyedConfig.getClass();
        String id = null;
        String displayName = null;
        while (true) {
            // Index 0 is id and 1 is displayName; any other result ends reading and builds the
            // object.
            int selectCompiledNotifySocketProduction = jsonReader2.selectName(FIELD_NAMES);
            if (selectCompiledNotifySocketProduction != 0) {
                if (selectCompiledNotifySocketProduction != 1) {
                    // id is checked before displayName, so when both are missing the error names
                    // id.
                    if (id == null) {
                        JsonErrors.missingField(jsonReader2, "id");
                        throw null;
                    } else if (displayName != null) {
                        return new LinkedBy(id, displayName);
                    } else {
                        JsonErrors.missingField(jsonReader2, "displayName");
                        throw null;
                    }
                }
                displayName = (String) StringBuilders.readValue(Adapters.stringAdapter, jsonReader2, keyedConfig);
            } else {
                id = (String) StringBuilders.readValue(Adapters.stringAdapter, jsonReader2, keyedConfig);
            }
        }
    }

    @Override

    public final void write(JsonWriter2 jsonWriter2, KeyedConfig keyedConfig, Object obj) {
        LinkedBy linkedBy = (LinkedBy) obj;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        linkedBy.getClass();
        // Both fields are always written, in FIELD_NAMES order.
        jsonWriter2.name("id");
        StringValueAdapter stringAdapter = Adapters.stringAdapter;
        stringAdapter.write(jsonWriter2, keyedConfig, linkedBy.id);
        jsonWriter2.name("displayName");
        stringAdapter.write(jsonWriter2, keyedConfig, linkedBy.displayName);
    }
}
