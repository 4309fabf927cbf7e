/*
 * Reads and writes the success payload of a task due-date change: taskId and revision are required
 * strings, and dueDate is an optional Instant. read matches keys by their index in RESPONSE_NAMES,
 * so that list's order must match the branches. write always emits all three keys.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.time.Instant;

public abstract class OnTaskChangeDueDateSuccessAdapter {
    public static final List RESPONSE_NAMES;

    public static OnTaskChangeDueDateSuccess read(JsonReader reader, CustomScalarAdapters config) throws IOException {
        reader.getClass();
        config.getClass();
        String taskId = null;
        String revision = null;
        Instant dueDate = null;
        while (true) {
            // Index 0 is taskId, 1 is revision and 2 is dueDate. Any other index, such as an
            // unknown key or the end of the object, ends the loop.
            int index = reader.selectName(OnTaskChangeDueDateSuccessAdapter.RESPONSE_NAMES);
            if (index == 0) {
                taskId = (String) Adapters.StringAdapter.fromJson(reader, config);
            } else if (index == 1) {
                revision = (String) Adapters.StringAdapter.fromJson(reader, config);
            } else if (index == 2) {
                Adapter instantAdapter = InstantAdapter.INSTANCE;
                Adapter defaultAdapter = Adapters.StringAdapter;
                // NullableAdapter wraps the Instant adapter so the field may be null. The whole
                // read goes through ErrorAwareAdapter, and any ApolloGraphQLException that escapes
                // it is caught below.
                NullableAdapter nullableAdapter = new NullableAdapter(instantAdapter);
                ErrorAwareAdapter readAdapter = new ErrorAwareAdapter(nullableAdapter);
                Object readResult = null;
                // A GraphQL error on this field leaves the due date unset.
                try {
                    readResult = readAdapter.fromJson(reader, config);
                } catch (ApolloGraphQLException e) {
                }
                // readResult starts as null on every pass, so a caught error also clears any
                // dueDate read earlier in the same object.
                dueDate = (Instant) readResult;
            } else {
                break;
            }
        }
        // Only taskId and revision are checked here; a null dueDate is a valid result.
        if (taskId == null) {
            Assertions.missingField(reader, "taskId");
            throw null;
        }
        if (revision == null) {
            Assertions.missingField(reader, "revision");
            throw null;
        }
        return new OnTaskChangeDueDateSuccess(taskId, revision, dueDate);
    }

    public static void write(JsonWriter writer, CustomScalarAdapters config, OnTaskChangeDueDateSuccess value) throws IOException {
        writer.getClass();
        config.getClass();
        value.getClass();
        writer.name("taskId");
        Adapter stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(writer, config, value.taskId);
        writer.name("revision");
        stringAdapter.toJson(writer, config, value.revision);
        writer.name("dueDate");
        Adapter instantAdapter = InstantAdapter.INSTANCE;
        Instant dueDate = value.dueDate;
        // A missing due date is still written, as an explicit JSON null under the dueDate key.
        if (dueDate == null) {
            writer.nullValue();
        } else {
            instantAdapter.toJson(writer, config, dueDate);
        }
    }

    static {
        String[] strArr = new String[3];
        strArr[0] = "taskId";
        strArr[1] = "revision";
        strArr[2] = "dueDate";
        List responseNames = CollectionsKt.listOf(strArr);
        RESPONSE_NAMES = responseNames;
    }
}
