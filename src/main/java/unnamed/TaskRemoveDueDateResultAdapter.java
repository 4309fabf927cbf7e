/*
 * Reads and writes TaskRemoveDueDate, a polymorphic result holding __typename plus one optional
 * branch for "TaskRemoveDueDateSuccess" and one for "UnexpectedError". fromJson reads __typename
 * first. Then, for each branch, it asks AppUtils2.shouldAllow whether that type name applies, and
 * rewinds the reader before that branch's reader runs. toJson writes __typename and then the
 * taskId or reason field of each non-null branch, inline with the string adapter.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class TaskRemoveDueDateResultAdapter implements Adapter {
    public static final TaskRemoveDueDateResultAdapter INSTANCE = new TaskRemoveDueDateResultAdapter();
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("__typename");

    @Override // unnamed.JsonAdapter
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        jsonReader2.getClass();
        keyedConfig.getClass();
        // The false-variable set is read once and reused for both branch checks.
        Set set = keyedConfig.falseVariables;
        String str = null;
        TaskDueDateRemoved taskDueDateRemoved = null;
        OnUnexpectedError12 onUnexpectedError12 = null;
        while (jsonReader2.selectName(FIELD_NAMES) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
        }
        if (str != null) {
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("TaskRemoveDueDateSuccess"), set, str, keyedConfig.deferredFragmentIdentifiers)) {
                // Each branch rewinds on its own, because the type-name loop or the previous
                // branch has already moved the reader forward.
                jsonReader2.rewind();
                taskDueDateRemoved = TaskIdSerializer.readTaskId(jsonReader2, keyedConfig);
            }
            // The two checks are independent; this one runs whatever the success check decided.
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("UnexpectedError"), set, str, keyedConfig.deferredFragmentIdentifiers)) {
                jsonReader2.rewind();
                onUnexpectedError12 = ReasonSerializer4.readReason(jsonReader2, keyedConfig);
            }
            // A type name that neither check accepts still produces a result, with both branches
            // null.
            return new TaskRemoveDueDate(str, taskDueDateRemoved, onUnexpectedError12);
        }
        ImageHelper.throwIllegalStateMessage("__typename was not found");
        return null;
    }

    @Override // unnamed.JsonAdapter
    public final void toJson(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, Object obj) throws IOException {
        TaskRemoveDueDate taskRemoveDueDate = (TaskRemoveDueDate) obj;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        taskRemoveDueDate.getClass();
        jsonWriter2.name("__typename");
        Adapter adapter = Adapters.StringAdapter;
        // The same StringAdapter writes __typename, taskId and reason.
        adapter.toJson(jsonWriter2, keyedConfig, taskRemoveDueDate.__typename);
        TaskDueDateRemoved taskDueDateRemoved = taskRemoveDueDate.onTaskRemoveDueDateSuccess;
        if (taskDueDateRemoved != null) {
            List<String> list = TaskIdSerializer.FIELD_NAMES;
            jsonWriter2.name("taskId");
            adapter.toJson(jsonWriter2, keyedConfig, taskDueDateRemoved.taskId);
        }
        OnUnexpectedError12 onUnexpectedError12 = taskRemoveDueDate.onUnexpectedError;
        if (onUnexpectedError12 != null) {
            List<String> list2 = ReasonSerializer4.FIELD_NAMES;
            jsonWriter2.name("reason");
            adapter.toJson(jsonWriter2, keyedConfig, onUnexpectedError12.reason);
        }
    }
}
