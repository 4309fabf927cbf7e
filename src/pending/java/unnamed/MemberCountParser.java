package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes a MemberGroup as an object with id and memberCount.
 */
public final class MemberCountParser implements JsonAdapter {
    public static final MemberCountParser INSTANCE = new MemberCountParser();
    public static final List REQUIRED_FIELDS = CollectionsKt.listOf(new String[]{"id", "memberCount"});

    @Override // unnamed.JsonAdapter
    public final Object read(JsonReader2 jsonReader2, KeyedConfig keyedConfig) {
        jsonReader2.getClass();
        keyedConfig.getClass();
        String str = null;
        Integer num = null;
        while (true) {
            // selectName gives the index in REQUIRED_FIELDS: 0 for id, 1 for memberCount. Any
            // other result stops reading.
            int index = jsonReader2.selectName(REQUIRED_FIELDS);
            if (index == 0) {
                str = (String) StringBuilders.readValue(Adapters.STRING_ADAPTER, jsonReader2, keyedConfig);
            } else if (index != 1) {
                break;
            } else {
                num = (Integer) StringBuilders2.readValue(Adapters.INT_ADAPTER, jsonReader2, keyedConfig);
            }
        }
        // Both fields are required. id is checked first, so when both are missing the error names
        // id.
        if (str == null) {
            JsonErrors.missingField(jsonReader2, "id");
            throw null;
        }
        if (num != null) {
            return new MemberGroup(str, num.intValue());
        }
        JsonErrors.missingField(jsonReader2, "memberCount");
        throw null;
    }

    @Override // unnamed.JsonAdapter
    public final void write(JsonWriter2 jsonWriter2, KeyedConfig keyedConfig, Object obj) {
        MemberGroup memberGroup = (MemberGroup) obj;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        memberGroup.getClass();
        // Writes the same two names that read expects, in the same order.
        jsonWriter2.name("id");
        Adapters.STRING_ADAPTER.write(jsonWriter2, keyedConfig, memberGroup.id);
        jsonWriter2.name("memberCount");
        Adapters.INT_ADAPTER.write(jsonWriter2, keyedConfig, memberGroup.memberCount);
    }
}
