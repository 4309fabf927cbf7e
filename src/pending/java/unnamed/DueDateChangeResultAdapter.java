package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpressions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class DueDateChangeResultAdapter implements Adapter {
    public static final DueDateChangeResultAdapter INSTANCE = new DueDateChangeResultAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public final TaskChangeDueDate fromJson(JsonReader reader, CustomScalarAdapters keyedConfig) throws IOException {
        Set allowlist = keyedConfig.falseVariables;
        OnUnexpectedError OnUnexpectedError = null;
        String str = null;
        // Reads only a leading "__typename"; the loop stops at the first name not in
        // RESPONSE_NAMES, and a repeated "__typename" overwrites the earlier value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(reader, keyedConfig);
        }
        // A response without "__typename" is rejected; the null return is reached only if the
        // helper returns normally.
        if (str == null) {
            throw new IllegalStateException("__typename was not found");
        }
        Set blocklist = keyedConfig.deferredFragmentIdentifiers;
        OnTaskChangeDueDateSuccess OnTaskChangeDueDateSuccess;
        // Each fragment is read only when the typename passes the allowlist and blocklist check
        // for that type name; otherwise its field stays null.
        if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("TaskChangeDueDateSuccess"), allowlist, str, blocklist, null)) {
            reader.skipValue();
            OnTaskChangeDueDateSuccess = OnTaskChangeDueDateSuccessAdapter.fromJson(reader, keyedConfig);
        } else {
            OnTaskChangeDueDateSuccess = null;
        }
        if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("UnexpectedError"), allowlist, str, blocklist, null)) {
            reader.skipValue();
            OnUnexpectedError = ReasonJsonAdapter3.readReason(reader, keyedConfig);
        }
        return new TaskChangeDueDate(str, OnTaskChangeDueDateSuccess, OnUnexpectedError);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters keyedConfig, Object value) throws IOException {
        TaskChangeDueDate taskChangeDueDate = (TaskChangeDueDate) value;
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, keyedConfig, taskChangeDueDate.typename);
        OnTaskChangeDueDateSuccess OnTaskChangeDueDateSuccess = taskChangeDueDate.taskChangeDueDateSuccess;
        if (OnTaskChangeDueDateSuccess != null) {
            OnTaskChangeDueDateSuccessAdapter.toJson(writer, keyedConfig, OnTaskChangeDueDateSuccess);
        }
        OnUnexpectedError OnUnexpectedError = taskChangeDueDate.unexpectedError;
        if (OnUnexpectedError != null) {
            List responseNames = ReasonJsonAdapter3.RESPONSE_NAMES;
            // The error fragment is written inline as a single "reason" string, not as a nested
            // object.
            writer.name("reason");
            Adapters.StringAdapter.toJson(writer, keyedConfig, OnUnexpectedError.reason);
        }
    }
}
