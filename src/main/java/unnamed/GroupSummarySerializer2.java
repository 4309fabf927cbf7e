/*
 * Converts between a JSON object holding "id" and "memberCount" and a GroupSummary3, as an Apollo
 * Adapter. fromJson reads fields in any order until selectName reports neither name, then requires
 * both values; toJson writes the two pairs in the same order as the names list.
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

public final class GroupSummarySerializer2 implements Adapter {
    public static final GroupSummarySerializer2 instance = new GroupSummarySerializer2();

    /**
     * Index order matters here: selectName gives 0 for "id" and 1 for "memberCount", and
     * fromJson's branches depend on those positions.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("id", "memberCount");

    @Override
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader2.getClass();
        customScalarAdapters.getClass();
        String groupId = null;
        Integer memberCount = null;
        // A repeated name overwrites the earlier value, so the last occurrence in the object wins.
        while (true) {
            int selectName = jsonReader2.selectName(RESPONSE_NAMES);
            if (selectName != 0) {
                // Any result other than 0 or 1 ends reading. Both fields must have been seen by
                // then, and id is checked first, so an object missing both reports "id".
                if (selectName != 1) {
                    if (groupId == null) {
                        Assertions.missingField(jsonReader2, "id");
                        throw null;
                    }
                    if (memberCount != null) {
                        return new GroupSummary3(groupId, memberCount);
                    }
                    Assertions.missingField(jsonReader2, "memberCount");
                    throw null;
                }
                memberCount = (Integer) Adapters.IntAdapter.fromJson(jsonReader2, customScalarAdapters);
            } else {
                groupId = (String) Adapters.StringAdapter.fromJson(jsonReader2, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter2, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        // Writes only the two name/value pairs and opens or closes no object itself. The getClass
        // calls throw NullPointerException on a null argument before anything is written.
        GroupSummary3 groupSummary3 = (GroupSummary3) obj;
        jsonWriter2.getClass();
        customScalarAdapters.getClass();
        groupSummary3.getClass();
        jsonWriter2.name("id");
        Adapters.StringAdapter.toJson(jsonWriter2, customScalarAdapters, groupSummary3.groupId);
        jsonWriter2.name("memberCount");
        Adapters.IntAdapter.toJson(jsonWriter2, customScalarAdapters, groupSummary3.memberCount);
    }
}
