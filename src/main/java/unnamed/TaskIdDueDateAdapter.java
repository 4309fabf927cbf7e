/*
 * Static helpers that read and write a TaskIdDueDate, an object with a required taskId string and
 * an optional dueDate Instant. readFromJson loops over selectName. It reads taskId with the plain
 * string adapter and reads dueDate through InstantAdapter, wrapped first in NullableAdapter and
 * then in ErrorAwareAdapter. It then rejects a missing taskId. writeToJson emits both fields in
 * the same order and writes an explicit JSON null for an absent due date.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.time.Instant;

public abstract class TaskIdDueDateAdapter implements Adapter {
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"taskId", "dueDate"});

    public static TaskIdDueDate readFromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        String taskId = null;
        Instant dueDate = null;

        while (true) {
            int name = reader.selectName(TaskIdDueDateAdapter.FIELD_NAMES);
            if (name == 0) {
                taskId = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                continue;
            }
            // Only index 1, dueDate, reaches the code below. Index 0 was handled above, and
            // anything else, such as the end of the object, stops the loop.
            if (name != 1) {
                break;
            }
            Adapter instantAdapter = InstantAdapter.INSTANCE;
            Adapter stringAdapter = Adapters.StringAdapter;
            // NullableAdapter lets a JSON null pass through as a null Instant, and any
            // ApolloGraphQLException from the ErrorAwareAdapter layer is caught below.
            NullableAdapter nullableInstantAdapter = new NullableAdapter(instantAdapter);
            Adapter dueDateAdapter = new ErrorAwareAdapter(nullableInstantAdapter);
            Object value = null;
            try {
                value = dueDateAdapter.fromJson(reader, customScalarAdapters);
            } catch (ApolloGraphQLException e) {
                // a field error leaves the due date null
            }
            dueDate = (Instant) value;
        }

        // Only taskId is checked. A missing, null or failed dueDate still yields a TaskIdDueDate
        // with a null due date.
        if (taskId == null) {
            Assertions.missingField(reader, "taskId");
            throw null;
        }

        return new TaskIdDueDate(taskId, dueDate);
    }

    public static void writeToJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, TaskIdDueDate value) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();

        writer.name("taskId");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.taskId);

        writer.name("dueDate");
        Adapter instantAdapter = InstantAdapter.INSTANCE;
        Instant dueDate = value.dueDate;
        // Handling null here means InstantAdapter is only ever given a non-null Instant.
        if (dueDate == null) {
            writer.nullValue();
        } else {
            instantAdapter.toJson(writer, customScalarAdapters, dueDate);
        }
    }
}
