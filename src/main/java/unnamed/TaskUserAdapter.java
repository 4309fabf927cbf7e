/*
 * Static JSON reader and writer for OnTaskAssignUserSuccess and its two string fields, taskId and
 * userId. read20 collects the keys in any order and rejects objects that lack either one; write
 * emits taskId, then userId, into an object the caller has already opened.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class TaskUserAdapter {
    /**
     * Index 0 of this list maps to taskId and index 1 to userId in read20's branches.
     */
    public static final List keys = CollectionsKt.listOf(new String[] {"taskId", "userId"});

    public static OnTaskAssignUserSuccess read20(JsonReader reader, CustomScalarAdapters context) throws IOException {
        reader.getClass();
        context.getClass();
        String taskId = null;
        String userId = null;
        while (true) {
            // Any index other than 0 or 1 ends the loop; a repeated key overwrites the earlier
            // value.
            int fieldIndex = reader.selectName(keys);
            if (fieldIndex != 0) {
                if (fieldIndex != 1) break;
                userId = (String) Adapters.StringAdapter.fromJson(reader, context);
            } else {
                taskId = (String) Adapters.StringAdapter.fromJson(reader, context);
            }
        }

        // taskId is checked first, so when both are absent only taskId is reported.
        if (taskId == null) {
            Assertions.missingField(reader, "taskId");
            throw null;
        } else if (userId == null) {
            Assertions.missingField(reader, "userId");
            throw null;
        } else {
            return new OnTaskAssignUserSuccess(taskId, userId);
        }
    }

    public static void write(JsonWriter writer, CustomScalarAdapters context, OnTaskAssignUserSuccess value) throws IOException {
        writer.getClass();
        context.getClass();
        value.getClass();
        writer.name("taskId");
        Adapters.StringAdapter.toJson(writer, context, value.taskId);
        writer.name("userId");
        Adapters.StringAdapter.toJson(writer, context, value.userId);
    }
}
