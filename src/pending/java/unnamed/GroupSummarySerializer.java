package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class GroupSummarySerializer
implements JsonAdapter {
    public static final GroupSummarySerializer instance = new GroupSummarySerializer();
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"id", "memberCount"});

    /**
     * Reads fields until selectName returns an index outside fieldNames: 0 is id and 1 is
     * memberCount. A repeated key overwrites the earlier value.
     */
    @Override
    public final Object read(JsonReader2 jsonReader2, KeyedConfig keyedConfig) {
        String id = null;
        Integer memberCount = null;
        while (true) {
            int index = jsonReader2.selectName(fieldNames);
            if (index != 0) {
                if (index != 1) {
                    // Missing fields are reported through missingField before GroupSummary is
                    // built.
                    if (id == null) {
                        JsonErrors.missingField(jsonReader2, "id");
                    }
                    if (memberCount == null) {
                        JsonErrors.missingField(jsonReader2, "memberCount");
                    }
                    return new GroupSummary(id, memberCount);
                }
                memberCount = (Integer) StringBuilders2.readValue(Adapters.intAdapter, jsonReader2, keyedConfig);
                continue;
            }
            id = (String) StringBuilders.readValue(Adapters.stringAdapter, jsonReader2, keyedConfig);
        }
    }

    /**
     * Writes id from groupId and then memberCount, under the same names that read() expects.
     */
    @Override
    public final void write(JsonWriter2 jsonWriter2, KeyedConfig keyedConfig, Object object) {
        GroupSummary groupSummary = (GroupSummary) object;
        jsonWriter2.name("id");
        Adapters.stringAdapter.write(jsonWriter2, keyedConfig, groupSummary.groupId);
        jsonWriter2.name("memberCount");
        Adapters.intAdapter.write(jsonWriter2, keyedConfig, groupSummary.memberCount);
    }
}
