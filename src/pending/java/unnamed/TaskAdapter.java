package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TaskAdapter implements JsonAdapter {
    public static final TaskAdapter INSTANCE = new TaskAdapter();
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("task");

    @Override // unnamed.JsonAdapter
    public final Object read(JsonReader2 jsonReader2, KeyedConfig keyedConfig) {
        jsonReader2.getClass();
        keyedConfig.getClass();
        TaskFields taskFields = null;
        // Every "task" field is read, and a repeat overwrites the earlier value.
        while (jsonReader2.selectName(FIELD_NAMES) == 0) {
            NullableAdapter nullableAdapter = new NullableAdapter(new NullableAdapter2(TaskFieldsAdapter.INSTANCE, false));
            MultiRoleHolder multiRoleHolder = new MultiRoleHolder(nullableAdapter);
            Object result = null;
            // An ApolloGraphQLException while reading leaves the task null instead of failing the
            // whole result.
            try {
                result = multiRoleHolder.read(jsonReader2, keyedConfig);
            } catch (ApolloGraphQLException unused) {
            }
            taskFields = (TaskFields) result;
        }
        return new TaskResult(taskFields);
    }

    @Override // unnamed.JsonAdapter
    public final void write(JsonWriter2 jsonWriter2, KeyedConfig keyedConfig, Object obj) {
        TaskResult taskResult = (TaskResult) obj;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        taskResult.getClass();
        jsonWriter2.name("task");
        JsonAdapter nullableAdapter2 = new NullableAdapter2(TaskFieldsAdapter.INSTANCE, false);
        TaskFields taskFields = taskResult.task;
        // A null task is written as an explicit JSON null under the "task" key.
        if (taskFields == null) {
            jsonWriter2.nullValue();
        } else {
            nullableAdapter2.write(jsonWriter2, keyedConfig, taskFields);
        }
    }
}
