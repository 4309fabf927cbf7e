/*
 * Reads and writes LoadTaskHistoryQuery.Data, whose only field is "task". fromJson reads each
 * "task" value through TaskFieldsAdapter, wrapped first in an object adapter, then in
 * NullableAdapter, then in ErrorAwareAdapter. toJson writes the key and then either JSON null or
 * the task object through an object adapter over the same TaskFieldsAdapter.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TaskAdapter implements Adapter {
    public static final TaskAdapter INSTANCE = new TaskAdapter();
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("task");

    @Override // unnamed.JsonAdapter
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        jsonReader2.getClass();
        keyedConfig.getClass();
        LoadTaskHistoryQuery.Task taskFields = null;
        // If "task" is absent the loop body never runs, and Data is built with a null task.
        while (jsonReader2.selectName(FIELD_NAMES) == 0) {
            NullableAdapter nullableAdapter = new NullableAdapter(new ObjectAdapter(TaskFieldsAdapter.INSTANCE, false));
            ErrorAwareAdapter multiRoleHolder = new ErrorAwareAdapter(nullableAdapter);
            Object result = null;
            // If reading the field throws ApolloGraphQLException, the exception is caught and
            // result stays null, so the task reads as null instead of failing the whole response.
            try {
                result = multiRoleHolder.fromJson(jsonReader2, keyedConfig);
            } catch (ApolloGraphQLException unused) {
            }
            taskFields = (LoadTaskHistoryQuery.Task) result;
        }
        return new LoadTaskHistoryQuery.Data(taskFields);
    }

    @Override // unnamed.JsonAdapter
    public final void toJson(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, Object obj) throws IOException {
        LoadTaskHistoryQuery.Data taskResult = (LoadTaskHistoryQuery.Data) obj;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        taskResult.getClass();
        jsonWriter2.name("task");
        Adapter nullableAdapter2 = new ObjectAdapter(TaskFieldsAdapter.INSTANCE, false);
        LoadTaskHistoryQuery.Task taskFields = taskResult.task;
        // Null is written here by hand, matching the NullableAdapter that wraps the read path.
        if (taskFields == null) {
            jsonWriter2.nullValue();
        } else {
            nullableAdapter2.toJson(jsonWriter2, keyedConfig, taskFields);
        }
    }
}
