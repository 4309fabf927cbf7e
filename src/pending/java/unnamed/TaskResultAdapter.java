package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Reads a union result: first __typename, then each fragment whose type check passes.
 */
public final class TaskResultAdapter implements JsonAdapter {
    public static final TaskResultAdapter INSTANCE = new TaskResultAdapter();
    public static final List TYPENAME_FIELDS = CollectionsKt.listOf("__typename");

    @Override // unnamed.JsonAdapter
    public final Object read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        OnUnexpectedError13 onUnexpectedErrorFromJson = null;
        String str = null;
        // __typename must come first in the input, because the loop stops at the first other name.
        while (reader.selectName(TYPENAME_FIELDS) == 0) {
            str = (String) StringBuilders.readValue(oj.a, reader, customScalarAdapters);
        }
        // Without a typename no result is built. The error is raised and null is returned.
        if (str == null) {
            ImageHelper.throwIllegalStateMessage("__typename was not found");
            return null;
        }
        // allowlist and blocklist decide per fragment whether it is read. A fragment that is not
        // allowed stays null.
        Set allowlist = customScalarAdapters.allowlist;
        Set blocklist = customScalarAdapters.blocklist;
        // each fragment is checked on its own; several may apply to the same typename
        TaskReopenedSuccess taskReopenedSuccessFromJson;
        if (AppUtils2.shouldAllow(AppUtils2.createStringSet("TaskReopenSuccess"), allowlist, str, blocklist)) {
            reader.skipValue();
            taskReopenedSuccessFromJson = TaskReopenedSuccessAdapter.fromJson(reader, customScalarAdapters);
        } else {
            taskReopenedSuccessFromJson = null;
        }
        NotFoundReason notFoundReason;
        if (AppUtils2.shouldAllow(AppUtils2.createStringSet("TaskNotFoundError"), allowlist, str, blocklist)) {
            reader.skipValue();
            notFoundReason = NotFoundReasonAdapter2.readNotFoundReason(reader, customScalarAdapters);
        } else {
            notFoundReason = null;
        }
        TypenameOnly1 typenameOnly1;
        if (AppUtils2.shouldAllow(AppUtils2.createStringSet("OpenTasksLimitExceededError"), allowlist, str, blocklist)) {
            reader.skipValue();
            typenameOnly1 = TypenameOnlyAdapter5.readTypenameOnly(reader, customScalarAdapters);
        } else {
            typenameOnly1 = null;
        }
        if (AppUtils2.shouldAllow(AppUtils2.createStringSet("UnexpectedError"), allowlist, str, blocklist)) {
            reader.skipValue();
            onUnexpectedErrorFromJson = ReasonAdapter3.fromJson(reader, customScalarAdapters);
        }
        // typename is always set. Each fragment field is null unless its own check passed.
        return new TaskReopen(str, taskReopenedSuccessFromJson, notFoundReason, typenameOnly1, onUnexpectedErrorFromJson);
    }

    @Override // unnamed.JsonAdapter
    public final void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object obj) {
        // Writes __typename, then the fields of each non-null fragment in a fixed order.
        TaskReopen value = (TaskReopen) obj;
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("__typename");
        UniversalAdapter universalAdapter = oj.a;
        universalAdapter.write(writer, customScalarAdapters, value.typename);
        TaskReopenedSuccess taskReopenedSuccess = value.onTaskReopenSuccess;
        if (taskReopenedSuccess != null) {
            TaskReopenedSuccessAdapter.write(writer, customScalarAdapters, taskReopenedSuccess);
        }
        NotFoundReason notFoundReason = value.onTaskNotFoundError;
        if (notFoundReason != null) {
            NotFoundReasonAdapter2.writeNotFoundReason(writer, customScalarAdapters, notFoundReason);
        }
        TypenameOnly1 typenameOnly1 = value.onOpenTasksLimitExceededError;
        // This fragment is written inline as its single typename field.
        if (typenameOnly1 != null) {
            List fieldNames = TypenameOnlyAdapter5.FIELD_NAMES;
            writer.name("__typename");
            universalAdapter.write(writer, customScalarAdapters, typenameOnly1.typename);
        }
        OnUnexpectedError13 onUnexpectedError13 = value.onUnexpectedError;
        // This fragment is written inline as its single reason field.
        if (onUnexpectedError13 != null) {
            List fieldNames = ReasonAdapter3.FIELD_NAMES;
            writer.name("reason");
            universalAdapter.write(writer, customScalarAdapters, onUnexpectedError13.reason);
        }
    }
}
