/*
 * Reads and writes TaskReopen, a result whose shape depends on its __typename. Reading first takes
 * __typename, then for each of four candidate types asks AppUtils2.shouldAllow whether that type's
 * fragment applies; for each one that does, it rewinds the reader and parses the whole object
 * again with that fragment's adapter. Fragments that do not apply stay null. Writing emits
 * __typename followed by the fields of every non-null fragment into the same object.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class TaskResultAdapter implements Adapter {
    public static final TaskResultAdapter INSTANCE = new TaskResultAdapter();
    public static final List TYPENAME_FIELDS = CollectionsKt.listOf("__typename");

    @Override // unnamed.JsonAdapter
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        OnUnexpectedError13 onUnexpectedErrorFromJson = null;
        String str = null;
        // The loop ends at the first result other than 0; a repeated __typename keeps its last
        // value.
        while (reader.selectName(TYPENAME_FIELDS) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // A missing typename goes to ImageHelper.throwIllegalStateMessage with the message shown;
        // the null return is reached only if that call returns.
        if (str == null) {
            ImageHelper.throwIllegalStateMessage("__typename was not found");
            return null;
        }
        // These two sets from customScalarAdapters are passed unchanged to every shouldAllow
        // check, together with the typename and a one-element set naming the candidate type.
        Set allowlist = customScalarAdapters.falseVariables;
        Set blocklist = customScalarAdapters.deferredFragmentIdentifiers;
        // each fragment is checked on its own; several may apply to the same typename
        TaskReopenedSuccess taskReopenedSuccessFromJson;
        if (AppUtils2.shouldAllow(AppUtils2.createStringSet("TaskReopenSuccess"), allowlist, str, blocklist)) {
            // The rewind is needed because the typename loop has already consumed part of the
            // object and each fragment adapter reads it from the start; without it the fragment
            // would see only the remaining fields.
            reader.rewind();
            taskReopenedSuccessFromJson = TaskReopenedSuccessAdapter.fromJson(reader, customScalarAdapters);
        } else {
            taskReopenedSuccessFromJson = null;
        }
        NotFoundReason notFoundReason;
        if (AppUtils2.shouldAllow(AppUtils2.createStringSet("TaskNotFoundError"), allowlist, str, blocklist)) {
            reader.rewind();
            notFoundReason = NotFoundReasonAdapter.fromJson(reader, customScalarAdapters);
        } else {
            notFoundReason = null;
        }
        OnOpenTasksLimitExceededError typenameOnly1;
        if (AppUtils2.shouldAllow(AppUtils2.createStringSet("OpenTasksLimitExceededError"), allowlist, str, blocklist)) {
            reader.rewind();
            typenameOnly1 = TypenameOnlyAdapter5.readTypename(reader, customScalarAdapters);
        } else {
            typenameOnly1 = null;
        }
        if (AppUtils2.shouldAllow(AppUtils2.createStringSet("UnexpectedError"), allowlist, str, blocklist)) {
            reader.rewind();
            onUnexpectedErrorFromJson = ReasonAdapter3.fromJson(reader, customScalarAdapters);
        }
        // When shouldAllow accepts only the TaskNotFoundError set, the result holds the typename
        // and notFoundReason, and the other three fragments are null.
        return new TaskReopen(str, taskReopenedSuccessFromJson, notFoundReason, typenameOnly1, onUnexpectedErrorFromJson);
    }

    @Override // unnamed.JsonAdapter
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        TaskReopen value = (TaskReopen) obj;
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("__typename");
        Adapter universalAdapter = Adapters.StringAdapter;
        universalAdapter.toJson(writer, customScalarAdapters, value.__typename);
        TaskReopenedSuccess taskReopenedSuccess = value.onTaskReopenSuccess;
        if (taskReopenedSuccess != null) {
            TaskReopenedSuccessAdapter.toJson(writer, customScalarAdapters, taskReopenedSuccess);
        }
        NotFoundReason notFoundReason = value.onTaskNotFoundError;
        if (notFoundReason != null) {
            NotFoundReasonAdapter.write(writer, customScalarAdapters, notFoundReason);
        }
        OnOpenTasksLimitExceededError typenameOnly1 = value.onOpenTasksLimitExceededError;
        if (typenameOnly1 != null) {
            List fieldNames = TypenameOnlyAdapter5.FIELD_NAMES;
            // This fragment contributes its own __typename key, so the output carries that key a
            // second time after the one written above.
            writer.name("__typename");
            universalAdapter.toJson(writer, customScalarAdapters, typenameOnly1.get__typename());
        }
        OnUnexpectedError13 onUnexpectedError13 = value.onUnexpectedError;
        if (onUnexpectedError13 != null) {
            List fieldNames = ReasonAdapter3.REASON_KEYS;
            // The unexpected-error fragment adds a single "reason" string key.
            writer.name("reason");
            universalAdapter.toJson(writer, customScalarAdapters, onUnexpectedError13.reason);
        }
    }
}
