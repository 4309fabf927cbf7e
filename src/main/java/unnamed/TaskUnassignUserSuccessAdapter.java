/*
 * Converts the unassign success object between JSON and OnTaskUnassignUserSuccess with two static
 * methods. Reading collects taskId and userId by their index in RESPONSE_NAMES and fails if either
 * is missing, and writing emits the same two pairs inside an object the caller has opened.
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
 * Reads and writes the TaskUnassignUser result's success branch into OnTaskUnassignUserSuccess
 * (taskId, userId), as TaskUnassignUserPayloadAdapter calls it (that model's
 * fields, which the TaskUnassignUser document's `... on TaskUnassignUserSuccess` selects).
 */
public abstract class TaskUnassignUserSuccessAdapter {
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"taskId", "userId"});

    public static OnTaskUnassignUserSuccess fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String taskId = null;
        String userId = null;
        while (true) {
            // Index 0 or 1 stores a field and any other result ends the loop, so the model is
            // built once the reader stops matching these names.
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                taskId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                userId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                break;
            }
        }
        if (taskId == null) {
            Assertions.missingField(reader, "taskId");
            throw null;
        }
        // The checks run in list order, so an object lacking both fields reports taskId first.
        if (userId == null) {
            Assertions.missingField(reader, "userId");
            throw null;
        }
        return new OnTaskUnassignUserSuccess(taskId, userId);
    }

    /**
     * Writes taskId and then userId, whatever order the fields were read in.
     */
    public static void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OnTaskUnassignUserSuccess value) throws IOException {
        writer.name("taskId");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getTaskId());
        writer.name("userId");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getUserId());
    }
}
