/*
 * Reads a TaskDueDateRemoved from a JSON object with one required string field, taskId. The loop
 * keeps reading while selectName matches taskId and stops at any other result. If taskId was never
 * read, the Apollo missing-field error is raised.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class TaskIdSerializer implements Adapter {
    public static final List FIELD_NAMES = CollectionsKt.listOf("taskId");

    public static TaskDueDateRemoved readTaskId(JsonReader reader, CustomScalarAdapters config) throws IOException {
        String taskId = null;
        while (reader.selectName(TaskIdSerializer.FIELD_NAMES) == 0) {
            taskId = (String) Adapters.StringAdapter.fromJson(reader, config);
        }
        if (taskId == null) {
            Assertions.missingField(reader, "taskId");
            throw null;
        }
        return new TaskDueDateRemoved(taskId);
    }
}
