/*
 * Reads and writes a GroupSummary2 as a JSON object with an id string and a memberCount integer.
 * fromJson loops over field names and stores each known value, then builds the result once
 * selectName returns any other index. toJson writes both fields in the same order.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MemberCountAdapter implements Adapter {

    public static final MemberCountAdapter instance = new MemberCountAdapter();
    /**
     * Order matters: selectName returns the position in this list, so 0 means id and 1 means
     * memberCount.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("id", "memberCount");

    @Override
    public GroupSummary2 fromJson(JsonReader reader, CustomScalarAdapters keyedConfig) throws IOException {
        String id = null;
        Integer memberCount = null;

        // A field that appears twice keeps its last value.
        while (true) {
            int index = reader.selectName(MemberCountAdapter.RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    // Both fields are required. A missing one is reported through
                    // Assertions.missingField before any object is built, with id checked first.
                    if (id == null) {
                        Assertions.missingField(reader, "id");
                        throw null;
                    }

                    if (memberCount == null) {
                        Assertions.missingField(reader, "memberCount");
                        throw null;
                    }

                    return new GroupSummary2(id, memberCount);
                }

                memberCount = (Integer) Adapters.IntAdapter.fromJson(reader, keyedConfig);
            } else {
                id = (String) Adapters.StringAdapter.fromJson(reader, keyedConfig);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters keyedConfig, Object value) throws IOException {
        var data = (GroupSummary2) value;
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, keyedConfig, data.getId());

        writer.name("memberCount");
        Adapters.IntAdapter.toJson(writer, keyedConfig, data.getMemberCount());
    }
}
