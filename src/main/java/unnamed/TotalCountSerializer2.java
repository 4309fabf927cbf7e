/*
 * Apollo adapter that reads and writes a TaskCount as a JSON object holding a single integer
 * totalCount field, using the shared singleton instance and the one-name field list.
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

public final class TotalCountSerializer2 implements Adapter {
    public static final TotalCountSerializer2 instance;
    public static final List fieldNames;

    static {
        instance = new TotalCountSerializer2();
        fieldNames = CollectionsKt.listOf("totalCount");
    }

    @Override
    public final Object fromJson(final JsonReader jsonReader2, final CustomScalarAdapters keyedConfig) throws IOException {
        jsonReader2.getClass();
        keyedConfig.getClass();
        Integer value = null;
        // selectName returns 0 while the next name is totalCount; if the field repeats, it is read
        // again and the last value wins.
        while (jsonReader2.selectName(TotalCountSerializer2.fieldNames) == 0) {
            value = (Integer) Adapters.IntAdapter.fromJson(jsonReader2, keyedConfig);
        }
        if (value != null) {
            return new TaskCount(value);
        }
        // A missing totalCount ends in Assertions.missingField or the throw after it, so the
        // method never returns null.
        Assertions.missingField(jsonReader2, "totalCount");
        throw null;
    }

    @Override
    public final void toJson(final JsonWriter jsonWriter2, final CustomScalarAdapters keyedConfig, final Object o) throws IOException {
        final TaskCount taskCount = (TaskCount) o;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        taskCount.getClass();
        // Writes only the name and value; opening and closing the enclosing object is left to the
        // caller.
        jsonWriter2.name("totalCount");
        Adapters.IntAdapter.toJson(jsonWriter2, keyedConfig, taskCount.totalCount);
    }
}
