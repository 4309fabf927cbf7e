/*
 * Converts a task's id and completion flag between JSON and TaskDetailCompletion, failing on read
 * when either field is absent.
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

public final class TaskDetailCompletionAdapter implements Adapter {
    public static final TaskDetailCompletionAdapter INSTANCE = new TaskDetailCompletionAdapter();
    /**
     * Positions in this list are the indexes selectName returns: 0 for id and 1 for isCompleted;
     * any other name or the object's end gives a different value.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "isCompleted"});

    @Override
    public Object fromJson(JsonReader jsonReader, CustomScalarAdapters keyedConfig) throws IOException {
        jsonReader.getClass();
        keyedConfig.getClass();

        String id = null;
        Boolean isCompleted = null;
        while (true) {
            int index = jsonReader.selectName(FIELD_NAMES);
            if (index == 0) {
                id = (String) Adapters.StringAdapter.fromJson(jsonReader, keyedConfig);
                // continue goes back for the next name, so the isCompleted read below is reached
                // only with index 1.
                continue;
            }
            if (index != 1) {
                break;
            }
            isCompleted = (Boolean) Adapters.BooleanAdapter.fromJson(jsonReader, keyedConfig);
        }
        // id is checked before isCompleted, so an object missing both reports id; missingField
        // throws, so throw null is never reached.
        if (id == null) {
            Assertions.missingField(jsonReader, "id");
            throw null;
        }
        if (isCompleted == null) {
            Assertions.missingField(jsonReader, "isCompleted");
            throw null;
        }
        return new TaskDetailCompletion(id, isCompleted);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters keyedConfig, Object value) throws IOException {
        TaskDetailCompletion taskDetailCompletion = (TaskDetailCompletion) value;
        jsonWriter.getClass();
        keyedConfig.getClass();
        taskDetailCompletion.getClass();

        // Both fields are written unconditionally as name and value pairs inside an object the
        // caller opens.
        jsonWriter.name("id");
        Adapters.StringAdapter.toJson(jsonWriter, keyedConfig, taskDetailCompletion.id);

        jsonWriter.name("isCompleted");
        Adapters.BooleanAdapter.toJson(jsonWriter, keyedConfig, taskDetailCompletion.isCompleted);
    }
}
