/*
 * Reads and writes an AssignedTask: the __typename and id fields plus an AlertTask built from the
 * same JSON object. fromJson first collects the two scalars, then rewinds the reader so
 * AlertTaskAdapter can read the whole object again from its start. toJson writes the two scalars
 * and then lets AlertTaskAdapter add its own fields to the same object.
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

public final class SearchHitAdapter implements Adapter {

    public static final SearchHitAdapter instance = new SearchHitAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("__typename", "id");

    @Override
    public AssignedTask fromJson(JsonReader reader, CustomScalarAdapters keyedConfig) throws IOException {
        String __typename = null;
        String id = null;

        while (true) {
            int index = reader.selectName(SearchHitAdapter.RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    // Rewinding is needed because the loop has already consumed fields that the
                    // AlertTask read may also need. The reader must support rewind. The AlertTask
                    // is read before the required fields are checked.
                    reader.rewind();
                    AlertTask task = AlertTaskAdapter.fromJson(reader, keyedConfig);

                    // A missing field is reported through Assertions.missingField, with __typename
                    // checked before id.
                    if (__typename == null) {
                        Assertions.missingField(reader, "__typename");
                        throw null;
                    }

                    if (id == null) {
                        Assertions.missingField(reader, "id");
                        throw null;
                    }

                    return new AssignedTask(__typename, id, task);
                }

                id = (String) Adapters.StringAdapter.fromJson(reader, keyedConfig);
            } else {
                __typename = (String) Adapters.StringAdapter.fromJson(reader, keyedConfig);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters keyedConfig, Object value) throws IOException {
        var data = (AssignedTask) value;
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, keyedConfig, data.typename);
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, keyedConfig, data.id);

        List responseNames = AlertTaskAdapter.RESPONSE_NAMES;
        AlertTaskAdapter.toJson(writer, keyedConfig, data.alertTask);
    }
}
