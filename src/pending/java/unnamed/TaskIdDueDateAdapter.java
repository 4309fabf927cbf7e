package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.time.Instant;

/**
 * taskId is required. dueDate is optional, and a field error on it is tolerated.
 */
public abstract class TaskIdDueDateAdapter implements Adapter {
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"taskId", "dueDate"});

    public static TaskIdDueDate readFromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        String taskId = null;
        Instant dueDate = null;

        while (true) {
            int name = reader.selectName(TaskIdDueDateAdapter.FIELD_NAMES);
            if (name == 0) {
                taskId = (String) StringBuilders.readValue(Adapters.a, reader, customScalarAdapters);
                continue;
            }
            // Results other than 0 or 1 end the loop. A repeated key keeps the last value.
            if (name != 1) {
                break;
            }
            InstantValueAdapter instantAdapter = HomeComposablesKt.emptyState;
            StringValueAdapter stringAdapter = Adapters.a;
            a9b nullableInstantAdapter = new a9b(instantAdapter);
            WrappedAdapter dueDateAdapter = new WrappedAdapter(nullableInstantAdapter);
            Object value = null;
            try {
                value = dueDateAdapter.fromJson(reader, customScalarAdapters);
            } catch (ApolloGraphQLException e) {
                // a field error leaves the due date null
            }
            dueDate = (Instant) value;
        }

        // Only taskId is enforced. An absent dueDate key simply stays null.
        if (taskId == null) {
            JsonErrors.missingField(reader, "taskId");
            throw null;
        }

        return new TaskIdDueDate(taskId, dueDate);
    }

    public static void writeToJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, TaskIdDueDate value) {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();

        writer.name("taskId");
        Adapters.a.toJson(writer, customScalarAdapters, value.taskId);

        writer.name("dueDate");
        Adapter instantAdapter = HomeComposablesKt.emptyState;
        Instant dueDate = value.dueDate;
        // A null dueDate is written as an explicit JSON null, so the key reads back as null.
        if (dueDate == null) {
            writer.nullValue();
        } else {
            instantAdapter.toJson(writer, customScalarAdapters, dueDate);
        }
    }
}
