/*
 * Apollo GraphQL adapter that reads a JSON object with "id" and "memberCount" into a GroupSummary
 * and writes one back. fromJson walks the object's keys through selectName against FIELD_NAMES and
 * sends each matched key to the string or int adapter. It validates both required fields only
 * after the loop. toJson emits the same two names in the same order. The shared INSTANCE and
 * FIELD_NAMES hold no per-call state, so one adapter serves every call.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class GroupSummaryAdapter implements Adapter {
    public static final GroupSummaryAdapter INSTANCE = new GroupSummaryAdapter();
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "memberCount"});

    @Override
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader2.getClass();
        customScalarAdapters.getClass();
        String id = null;
        Integer memberCount = null;
        while (true) {
            // selectName gives the key's position in FIELD_NAMES, 0 for "id" and 1 for
            // "memberCount"; any other result ends the reading loop.
            int fieldIndex = jsonReader2.selectName(FIELD_NAMES);
            if (fieldIndex == 0) {
                // A repeated "id" key simply overwrites the earlier value, so the last occurrence
                // wins.
                id = (String) Adapters.StringAdapter.fromJson(jsonReader2, customScalarAdapters);
            } else {
                if (fieldIndex != 1) {
                    break;
                }
                memberCount = (Integer) Adapters.IntAdapter.fromJson(jsonReader2, customScalarAdapters);
            }
        }
        // Both fields are required: missingField reports the absent name and does not return
        // normally, so the following throw is never reached with a value.
        if (id == null) {
            Assertions.missingField(jsonReader2, "id");
            throw null;
        }
        if (memberCount != null) {
            return new GroupSummary(id, memberCount);
        }
        Assertions.missingField(jsonReader2, "memberCount");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter jsonWriter2, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        GroupSummary summary = (GroupSummary) obj;
        jsonWriter2.getClass();
        customScalarAdapters.getClass();
        summary.getClass();
        // No beginObject or endObject here: the caller opens and closes the surrounding object,
        // and this method writes only the two name/value pairs.
        jsonWriter2.name("id");
        Adapters.StringAdapter.toJson(jsonWriter2, customScalarAdapters, summary.groupId);
        jsonWriter2.name("memberCount");
        Adapters.IntAdapter.toJson(jsonWriter2, customScalarAdapters, summary.memberCount);
    }
}
