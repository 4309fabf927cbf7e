/*
 * Static helpers that read and write a TaskNotFoundReason, which holds one optional string field,
 * taskNotFoundReason. When present, the field is read through ErrorAwareAdapter over the nullable
 * string adapter, with ApolloGraphQLException caught. Reading never fails for absence, and the
 * result may be null. Writing emits the name, then either JSON null or the string.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class TaskNotFoundReasonAdapter implements Adapter {
    public static final List<String> FIELD_NAMES;

    static {
        FIELD_NAMES = CollectionsKt.listOf(new String[]{"taskNotFoundReason"});
    }

    public static TaskNotFoundReason readFromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        String taskNotFoundReason = null;

        // A name other than taskNotFoundReason, or the end of the object, stops the loop. If the
        // field never appears, the reason stays null.
        while (reader.selectName(TaskNotFoundReasonAdapter.FIELD_NAMES) == 0) {
            Adapter reasonAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
            Object value = null;
            try {
                value = reasonAdapter.fromJson(reader, customScalarAdapters);
            } catch (ApolloGraphQLException e) {
                // a field error leaves the reason null
            }
            taskNotFoundReason = (String) value;
        }

        // There is no missingField check, so an object with no fields still produces a
        // TaskNotFoundReason with a null reason.
        return new TaskNotFoundReason(taskNotFoundReason);
    }

    public static void writeToJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, TaskNotFoundReason value) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        
        writer.name("taskNotFoundReason");
        Adapter reasonAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
        String taskNotFoundReason = value.taskNotFoundReason;
        // A null reason is written as JSON null directly rather than through the wrapped adapter.
        if (taskNotFoundReason == null) {
            writer.nullValue();
        } else {
            reasonAdapter.toJson(writer, customScalarAdapters, taskNotFoundReason);
        }
    }
}
