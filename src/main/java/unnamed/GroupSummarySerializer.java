/*
 * Converts a GroupSummary to and from an Apollo JSON object holding a string id and an int
 * memberCount. fromJson reads named fields until selectName gives neither known index, checks that
 * both fields were seen, and builds the value. toJson writes the same two names, in the same
 * order, from the object's groupId and memberCount.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class GroupSummarySerializer
implements Adapter {
    public static final GroupSummarySerializer instance = new GroupSummarySerializer();
    /**
     * The order fixes the indices fromJson branches on: selectName returning 0 means id and 1
     * means memberCount.
     */
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"id", "memberCount"});

    @Override
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        String id = null;
        Integer memberCount = null;
        // A field seen twice keeps its last value, because each match simply overwrites the local.
        while (true) {
            int index = jsonReader2.selectName(fieldNames);
            if (index != 0) {
                // Any index other than 0 or 1 ends the read, and both locals are then checked
                // through Assertions.missingField before construction.
                if (index != 1) {
                    if (id == null) {
                        Assertions.missingField(jsonReader2, "id");
                    }
                    if (memberCount == null) {
                        Assertions.missingField(jsonReader2, "memberCount");
                    }
                    return new GroupSummary(id, memberCount);
                }
                memberCount = (Integer) Adapters.IntAdapter.fromJson(jsonReader2, keyedConfig);
                continue;
            }
            id = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, Object object) throws IOException {
        // Writes only names and values; the enclosing object braces are not emitted here.
        GroupSummary groupSummary = (GroupSummary) object;
        jsonWriter2.name("id");
        Adapters.StringAdapter.toJson(jsonWriter2, keyedConfig, groupSummary.groupId);
        jsonWriter2.name("memberCount");
        Adapters.IntAdapter.toJson(jsonWriter2, keyedConfig, groupSummary.memberCount);
    }
}
