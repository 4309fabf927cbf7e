package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.time.Instant;

public abstract class OnTaskChangeDueDateSuccessAdapter implements ModelAdapter {
    public static final List RESPONSE_NAMES;

    /**
     * Reads taskId (0), revision (1) and dueDate (2) in any order; the first other name ends the
     * loop.
     */
    public static OnTaskChangeDueDateSuccess read(JsonReader2 reader, KeyedConfig config) {
        reader.getClass();
        config.getClass();
        String taskId = null;
        String revision = null;
        Instant dueDate = null;
        while (true) {
            int index = reader.selectName(OnTaskChangeDueDateSuccessAdapter.RESPONSE_NAMES);
            if (index == 0) {
                taskId = (String) StringBuilders.readWith(ScalarAdapters.STRING_ADAPTER, reader, config);
            } else if (index == 1) {
                revision = (String) StringBuilders.readWith(ScalarAdapters.STRING_ADAPTER, reader, config);
            } else if (index == 2) {
                InstantScalarAdapter instantAdapter = HomeComposablesKt.emptyState;
                UniversalAdapter defaultAdapter = ScalarAdapters.STRING_ADAPTER;
                OptionalValueAdapter nullableAdapter = new OptionalValueAdapter(instantAdapter);
                MultiRoleHolder readAdapter = new MultiRoleHolder(nullableAdapter);
                // readResult starts as null, so a swallowed error also clears any due date read
                // earlier in the loop.
                Object readResult = null;
                // A GraphQL error on this field leaves the due date unset.
                try {
                    readResult = readAdapter.fromJson(reader, config);
                } catch (ApolloGraphQLException e) {
                }
                dueDate = (Instant) readResult;
            } else {
                break;
            }
        }
        // taskId and revision are required; dueDate may stay null.
        if (taskId == null) {
            JsonErrors.missingField(reader, "taskId");
            throw null;
        }
        if (revision == null) {
            JsonErrors.missingField(reader, "revision");
            throw null;
        }
        return new OnTaskChangeDueDateSuccess(taskId, revision, dueDate);
    }

    public static void write(JsonWriter2 writer, KeyedConfig config, OnTaskChangeDueDateSuccess value) {
        writer.getClass();
        config.getClass();
        value.getClass();
        writer.name("taskId");
        UniversalAdapter stringAdapter = ScalarAdapters.STRING_ADAPTER;
        stringAdapter.toJson(writer, config, value.taskId);
        writer.name("revision");
        stringAdapter.toJson(writer, config, value.revision);
        // dueDate is always written, as JSON null when absent.
        writer.name("dueDate");
        ModelAdapter instantAdapter = HomeComposablesKt.emptyState;
        Instant dueDate = value.dueDate;
        if (dueDate == null) {
            writer.nullValue();
        } else {
            instantAdapter.toJson(writer, config, dueDate);
        }
    }

    static {
        // Array order sets the indices the read loop matches.
        String[] strArr = new String[3];
        strArr[0] = "taskId";
        strArr[1] = "revision";
        strArr[2] = "dueDate";
        List responseNames = CollectionsKt.listOf(strArr);
        RESPONSE_NAMES = responseNames;
    }
}
