package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Single nullable field. Unlike the required-field adapters, a missing key is not an error.
 */
public abstract class TaskNotFoundReasonAdapter implements Adapter {
    public static final List<String> FIELD_NAMES;

    static {
        FIELD_NAMES = CollectionsKt.listOf(new String[]{"taskNotFoundReason"});
    }

    public static TaskNotFoundReason readFromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        String taskNotFoundReason = null;

        while (reader.selectName(TaskNotFoundReasonAdapter.FIELD_NAMES) == 0) {
            WrappedAdapter reasonAdapter = Adapters.a(Adapters.d);
            Object value = null;
            try {
                value = reasonAdapter.fromJson(reader, customScalarAdapters);
            } catch (ApolloGraphQLException e) {
                // a field error leaves the reason null
            }
            taskNotFoundReason = (String) value;
        }

        // An absent key or a field error both yield a null reason.
        return new TaskNotFoundReason(taskNotFoundReason);
    }

    public static void writeToJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, TaskNotFoundReason value) {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        
        writer.name("taskNotFoundReason");
        WrappedAdapter reasonAdapter = Adapters.a(Adapters.d);
        String taskNotFoundReason = value.taskNotFoundReason;
        // A null reason is written as an explicit JSON null, so the key round-trips.
        if (taskNotFoundReason == null) {
            writer.nullValue();
        } else {
            reasonAdapter.toJson(writer, customScalarAdapters, taskNotFoundReason);
        }
    }
}
