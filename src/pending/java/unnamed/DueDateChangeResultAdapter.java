/*
 * Converts a TaskChangeDueDate response to and from JSON. fromJson first reads "__typename" and
 * then, for each fragment the allowlist and blocklist permit for that name, rewinds the reader and
 * parses the whole object again with that fragment's reader. toJson writes the type name and then
 * each fragment that is present.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class DueDateChangeResultAdapter implements ResponseAdapter {
    public static final DueDateChangeResultAdapter INSTANCE = new DueDateChangeResultAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public final TaskChangeDueDate fromJson(ResponseReader reader, KeyedConfig keyedConfig) {
        Set allowlist = keyedConfig.allowlist;
        OnUnexpectedError OnUnexpectedError = null;
        String str = null;
        // The loop continues while the next field is "__typename", the only name in
        // RESPONSE_NAMES. If the key repeats, the last value wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            str = (String) Adapters.stringAdapter.fromJson(reader, keyedConfig);
        }
        // A missing type name goes to throwIllegalStateMessage. The null return is reached only if
        // that call returns.
        if (str == null) {
            ImageHelper.throwIllegalStateMessage("__typename was not found");
            return null;
        }
        Set blocklist = keyedConfig.blocklist;
        OnTaskChangeDueDateSuccess OnTaskChangeDueDateSuccess;
        if (AppUtils2.shouldAllow(AppUtils2.createStringSet("TaskChangeDueDateSuccess"), allowlist, str, blocklist)) {
            // Rewinding is needed because the type-name loop has already consumed part of the
            // object. Each fragment reader starts again from the beginning of the object.
            reader.rewind();
            OnTaskChangeDueDateSuccess = OnTaskChangeDueDateSuccessAdapter.fromJson(reader, keyedConfig);
        } else {
            OnTaskChangeDueDateSuccess = null;
        }
        // This check is separate from the success check, so both fragments can be filled for the
        // same input, or neither.
        if (AppUtils2.shouldAllow(AppUtils2.createStringSet("UnexpectedError"), allowlist, str, blocklist)) {
            reader.rewind();
            OnUnexpectedError = ReasonJsonAdapter3.readReason(reader, keyedConfig);
        }
        return new TaskChangeDueDate(str, OnTaskChangeDueDateSuccess, OnUnexpectedError);
    }

    @Override
    public final void toJson(ResponseWriter writer, KeyedConfig keyedConfig, Object value) {
        TaskChangeDueDate taskChangeDueDate = (TaskChangeDueDate) value;
        writer.name("__typename");
        Adapters.stringAdapter.toJson(writer, keyedConfig, taskChangeDueDate.typename);
        OnTaskChangeDueDateSuccess OnTaskChangeDueDateSuccess = taskChangeDueDate.taskChangeDueDateSuccess;
        if (OnTaskChangeDueDateSuccess != null) {
            OnTaskChangeDueDateSuccessAdapter.toJson(writer, keyedConfig, OnTaskChangeDueDateSuccess);
        }
        OnUnexpectedError OnUnexpectedError = taskChangeDueDate.unexpectedError;
        // The error fragment is written as a single "reason" string field.
        if (OnUnexpectedError != null) {
            List responseNames = ReasonJsonAdapter3.RESPONSE_NAMES;
            writer.name("reason");
            Adapters.stringAdapter.toJson(writer, keyedConfig, OnUnexpectedError.reason);
        }
    }
}
