/*
 * Converts a task-unlink success result to and from JSON with two required string fields, taskId
 * and revision. fromJson loops on selectName, storing each recognized field in whatever order it
 * arrives, and builds the result once selectName yields neither index. toJson writes the two
 * name/value pairs in a fixed order and does not begin or end the enclosing object itself, so the
 * caller must do that.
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

public abstract class TaskRevisionJsonAdapter2 {
    /**
     * Order matters: selectName returns a position in this list, and fromJson maps 0 to taskId and
     * 1 to revision.
     */
    public static final List<String> TASK_KEYS = CollectionsKt.listOf(new String[]{ "taskId", "revision" });
    
    public static TaskUnlinkPhoneChannelSuccess fromJson(final JsonReader reader, final CustomScalarAdapters ctx) throws IOException {
        String taskId = null;
        String revision = null;
        while (true) {
            switch (reader.selectName(TaskRevisionJsonAdapter2.TASK_KEYS)) {
                // Any result other than 0 or 1 ends reading; both fields must have been seen by
                // then, otherwise missingField reports the first absent one, taskId before
                // revision.
                default: {
                    if (taskId == null) {
                        Assertions.missingField(reader, "taskId");
                        throw null;
                    }
                    if (revision == null) {
                        Assertions.missingField(reader, "revision");
                        throw null;
                    }
                    return new TaskUnlinkPhoneChannelSuccess(taskId, revision);
                }
                case 0: {
                    // A repeated key overwrites the earlier value, so the last occurrence wins.
                    taskId = (String) Adapters.StringAdapter.fromJson(reader, ctx);
                    continue;
                }
                case 1: {
                    revision = (String) Adapters.StringAdapter.fromJson(reader, ctx);
                    continue;
                }
            }
        }
    }
    
    public static void toJson(final JsonWriter writer, final CustomScalarAdapters ctx, final TaskUnlinkPhoneChannelSuccess value) throws IOException {
        writer.name("taskId");
        Adapters.StringAdapter.toJson(writer, ctx, value.getTaskId());
        writer.name("revision");
        Adapters.StringAdapter.toJson(writer, ctx, value.getRevision());
    }
}
