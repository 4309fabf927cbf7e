/*
 * Converts the reopen success object between JSON and TaskReopenedSuccess through static methods
 * rather than an Adapter instance. fromJson matches names against RESPONSE_NAMES and demands both
 * fields, and toJson writes only the two name-value pairs, leaving the caller to open and close
 * the object.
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
 * Reads and writes the TaskReopen result's success branch (`... on TaskReopenSuccess { taskId revision }`) into
 * TaskReopenedSuccess, the model TaskReopen holds (for the
 * TaskReopen document, both fields read as TaskRevisionAdapter reads them).
 */
public abstract class TaskReopenedSuccessAdapter {
    /**
     * The list order is the contract with fromJson: position 0 is taskId and position 1 is
     * revision.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"taskId", "revision"});

    public static TaskReopenedSuccess fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String taskId = null;
        String revision = null;
        while (true) {
            // Names match in any order, so {"revision":"r2","taskId":"t1"} still yields taskId t1
            // and revision r2; a repeated name keeps its last value.
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                taskId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                revision = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                break;
            }
        }
        // An absent taskId ends the read with missingField's exception instead of building a model
        // with a null id.
        if (taskId == null) {
            Assertions.missingField(reader, "taskId");
            throw null;
        }
        if (revision == null) {
            Assertions.missingField(reader, "revision");
            throw null;
        }
        return new TaskReopenedSuccess(taskId, revision);
    }

    public static void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, TaskReopenedSuccess value) throws IOException {
        writer.name("taskId");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getTaskId());
        writer.name("revision");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getRevision());
    }
}
