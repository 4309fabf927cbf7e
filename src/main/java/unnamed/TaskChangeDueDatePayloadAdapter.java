/*
 * Converts the TaskChangeDueDate payload, a union result, to and from JSON. fromJson reads
 * __typename first. Then, for each known member type (TaskChangeDueDateSuccess and
 * UnexpectedError), it checks through AppUtils2.shouldAllow whether that fragment applies. If it
 * does, the reader rewinds and the fragment's adapter parses it. toJson writes __typename and then
 * the fields of whichever fragment is non-null, flattened into the same JSON object.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpression;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class TaskChangeDueDatePayloadAdapter implements Adapter {
    public static final TaskChangeDueDatePayloadAdapter INSTANCE = new TaskChangeDueDatePayloadAdapter();
    public static final List typeNameFields = CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // falseVariables and deferredFragmentIdentifiers both feed into each shouldAllow check,
        // together with the type name.
        Set set = customScalarAdapters.falseVariables;
        String strFromJson = null;
        // Only the field at index 0, __typename, is read here; the loop ends at the first name
        // that does not match it.
        while (reader.selectName(typeNameFields) == 0) {
            strFromJson = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        String str = strFromJson;
        // A payload without __typename cannot be matched to a fragment, so it is rejected before
        // any fragment is read.
        if (str == null) {
            ImageHelper.throwIllegalStateMessage("__typename was not found");
            return null;
        }
        BooleanExpression successCondition = AppUtils2.createStringSet("TaskChangeDueDateSuccess");
        Set blocklist = customScalarAdapters.deferredFragmentIdentifiers;
        TaskIdDueDate taskChangeSuccessFromJson = null;
        ErrorReasonInfo unexpectedErrorReadRoot = null;
        if (AppUtils2.shouldAllow(successCondition, set, str, blocklist)) {
            // Rewinding lets the fragment adapter read the object again from its first field,
            // including the fields that the typename loop skipped.
            reader.rewind();
            taskChangeSuccessFromJson = TaskIdDueDateAdapter.readFromJson(reader, customScalarAdapters);
        }
        // The two fragments are checked separately, so each field ends up null when its condition
        // does not hold.
        if (AppUtils2.shouldAllow(AppUtils2.createStringSet("UnexpectedError"), set, str, blocklist)) {
            reader.rewind();
            unexpectedErrorReadRoot = ReasonAdapter8.fromJson(reader, customScalarAdapters);
        }
        return new TaskChangeDueDate(str, taskChangeSuccessFromJson, unexpectedErrorReadRoot);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        TaskChangeDueDate value = (TaskChangeDueDate) obj;
        writer.name("__typename");
        Adapter stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(writer, customScalarAdapters, value.__typename);
        TaskIdDueDate taskChangeSuccess = value.onTaskChangeDueDateSuccess;
        // No beginObject is written here: the fragment fields go into the object that holds
        // __typename, which mirrors how fromJson rewinds over that same object.
        if (taskChangeSuccess != null) {
            TaskIdDueDateAdapter.writeToJson(writer, customScalarAdapters, taskChangeSuccess);
        }
        ErrorReasonInfo unexpectedError = value.onUnexpectedError;
        if (unexpectedError != null) {
            List reasonNames = ReasonAdapter8.RESPONSE_NAMES;
            // Only the reason field of UnexpectedError is written, in line, with the same string
            // adapter used for __typename.
            writer.name("reason");
            stringAdapter.toJson(writer, customScalarAdapters, unexpectedError.reason);
        }
    }
}
