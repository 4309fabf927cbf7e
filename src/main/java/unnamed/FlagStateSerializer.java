/*
 * Reads and writes a TaskListCompletion as the JSON fields "id" (string) and "isCompleted"
 * (boolean). fromJson accepts the fields in any order, keeps the last value seen for each, and
 * stops at the first result selectName does not map to either key. It then requires both fields
 * and checks id first, so when both are absent the error names id. toJson emits the two pairs in a
 * fixed order and opens no object itself.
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

public final class FlagStateSerializer implements Adapter {

    public static final FlagStateSerializer INSTANCE = new FlagStateSerializer();
    public static final List KEYS = CollectionsKt.listOf((Object[]) new String[]{"id", "isCompleted"});

    @Override
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        String str = null;
        Boolean bool = null;
        while (true) {
            // Example: for {"isCompleted":true,"id":"a"}, index 1 sets bool, index 0 sets str, and
            // the next non-matching result ends the loop, which builds TaskListCompletion("a",
            // true).
            int index = jsonReader2.selectName(KEYS);
            if (index != 0) {
                if (index != 1) {
                    break;
                } else {
                    bool = (Boolean) Adapters.BooleanAdapter.fromJson(jsonReader2, keyedConfig);
                }
            } else {
                str = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
            }
        }
        if (str == null) {
            Assertions.missingField(jsonReader2, "id");
            throw null;
        }
        if (bool != null) {
            return new TaskListCompletion(str, bool);
        }
        Assertions.missingField(jsonReader2, "isCompleted");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, Object obj) throws IOException {
        TaskListCompletion taskListCompletion = (TaskListCompletion) obj;
        jsonWriter2.name("id");
        Adapters.StringAdapter.toJson(jsonWriter2, keyedConfig, taskListCompletion.id);
        jsonWriter2.name("isCompleted");
        Adapters.BooleanAdapter.toJson(jsonWriter2, keyedConfig, taskListCompletion.isCompleted);
    }
}
