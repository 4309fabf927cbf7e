/*
 * Reads and writes the `taskId` of the task-completion success branch. readFragment scans the
 * current object for that one field and builds OnTaskCompleteSuccess. writeFragment emits it as a
 * bare name and value into whatever object the caller has opened.
 */
package unnamed;

import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes the TaskComplete result's success branch (`... on TaskCompleteSuccess { taskId }`, the
 * TaskComplete document's) into OnTaskCompleteSuccess, as TaskResultAdapter2 calls it (in
 * Apollo's generated form).
 */
public abstract class TaskIdJsonAdapter {
    public static final List<String> fieldNames = CollectionsKt.listOf("taskId");

    public static OnTaskCompleteSuccess readFragment(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String taskId = null;
        // selectName passes over every other field, so the reader can start at the beginning of
        // the full result object.
        while (reader.selectName(fieldNames) == 0) {
            taskId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        if (taskId == null) {
            // An absent taskId makes missingField throw, so the throw after it is never reached.
            Assertions.missingField(reader, "taskId");
            throw null;
        }
        return new OnTaskCompleteSuccess(taskId);
    }

    public static void writeFragment(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OnTaskCompleteSuccess value) throws IOException {
        writer.name("taskId");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.taskId);
    }
}
