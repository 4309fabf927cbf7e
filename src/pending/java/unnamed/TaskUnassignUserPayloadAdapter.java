package unnamed;

import com.apollographql.apollo.api.BooleanExpression;
import com.apollographql.apollo.api.BooleanExpressions;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class TaskUnassignUserPayloadAdapter implements Adapter {
    public static final TaskUnassignUserPayloadAdapter INSTANCE = new TaskUnassignUserPayloadAdapter();
    public static final List TYPENAME_KEYS;

    static {
        List listOf = CollectionsKt.listOf("__typename");
        TYPENAME_KEYS = listOf;
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        Set falseVariables = customScalarAdapters.falseVariables;
        UnexpectedError4 unexpectedError = null;
        String typename = null;
        // The loop stops at the first name other than __typename. That field must therefore come
        // before the others, or typename stays null.
        while (reader.selectName(TYPENAME_KEYS) == 0) {
            typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        if (typename != null) {
            BooleanExpression successTypes = BooleanExpressions.possibleTypes("TaskUnassignUserSuccess");
            Set deferredFragmentIds = customScalarAdapters.deferredFragmentIds;
            TaskUnassignUserSuccess taskUnassignUserSuccess;
            if (BooleanExpressions.evaluate(successTypes, falseVariables, typename, deferredFragmentIds)) {
                // Rewinding returns the reader to the start of the object, so the fragment adapter
                // also sees the fields passed over while finding __typename.
                reader.rewind();
                taskUnassignUserSuccess = TaskUnassignUserSuccessAdapter.fromJson(reader, customScalarAdapters);
            } else {
                taskUnassignUserSuccess = null;
            }
            // Checked separately from the success type. A fragment whose type does not match the
            // typename stays null.
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("UnexpectedError"), falseVariables, typename, deferredFragmentIds)) {
                reader.rewind();
                unexpectedError = UnexpectedErrorAdapter.fromJson(reader, customScalarAdapters);
            }
            return new TaskUnassignUser(typename, taskUnassignUserSuccess, unexpectedError);
        }
        // Reached only when no __typename was read.
        throw new IllegalStateException("__typename was not found");
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        TaskUnassignUser taskUnassignUser = (TaskUnassignUser) value;
        writer.getClass();
        customScalarAdapters.getClass();
        taskUnassignUser.getClass();
        writer.name("__typename");
        Adapter universalAdapter = Adapters.StringAdapter;
        universalAdapter.toJson(writer, customScalarAdapters, taskUnassignUser.typename);
        TaskUnassignUserSuccess taskUnassignUserSuccess = taskUnassignUser.onTaskUnassignUserSuccess;
        if (taskUnassignUserSuccess != null) {
            TaskUnassignUserSuccessAdapter.toJson(writer, customScalarAdapters, taskUnassignUserSuccess);
        }
        UnexpectedError4 unexpectedError = taskUnassignUser.onUnexpectedError;
        if (unexpectedError != null) {
            List list = UnexpectedErrorAdapter.FIELD_NAMES;
            writer.name("reason");
            universalAdapter.toJson(writer, customScalarAdapters, unexpectedError.reason);
        }
    }
}
