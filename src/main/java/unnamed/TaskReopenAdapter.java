/*
 * Converts TaskReopenData2 values, whose only field, taskReopen, is required and holds a nested
 * object read and written by TaskResultAdapter. Reading fails through Assertions.missingField when
 * the key never appears. Writing always emits the key followed by an object, either buffered first
 * or written straight into the writer.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.MapJsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TaskReopenAdapter implements Adapter {
    public static final TaskReopenAdapter INSTANCE = new TaskReopenAdapter();
    /**
     * One entry, so a match from selectName is always index 0.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf("taskReopen");

    @Override
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        jsonReader2.getClass();
        keyedConfig.getClass();
        TaskReopen taskReopen = null;
        // A repeated key keeps its last value; an absent key leaves taskReopen null.
        while (jsonReader2.selectName(FIELD_NAMES) == 0) {
            TaskResultAdapter taskResultAdapter = TaskResultAdapter.INSTANCE;
            Adapter universalAdapter = Adapters.StringAdapter;
            // ObjectAdapter reads the braces of the nested object and delegates its contents to
            // TaskResultAdapter; a new wrapper is built on each match.
            taskReopen = (TaskReopen) new ObjectAdapter(taskResultAdapter, true).fromJson(jsonReader2, keyedConfig);
        }
        // For an input of {} the loop never runs, and missingField reports "taskReopen".
        if (taskReopen == null) {
            Assertions.missingField(jsonReader2, "taskReopen");
            throw null;
        }
        return new TaskReopenData2(taskReopen);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, Object obj) throws IOException {
        TaskReopenData2 taskReopenData2 = (TaskReopenData2) obj;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        taskReopenData2.getClass();
        jsonWriter2.name("taskReopen");
        Adapter taskResultAdapter = TaskResultAdapter.INSTANCE;
        Adapter universalAdapter = Adapters.StringAdapter;
        TaskReopen taskReopen = taskReopenData2.taskReopen;
        // A writer that is not a MapJsonWriter gets the nested value built in a separate
        // buffer first, then copied in as one value.
        if (!(jsonWriter2 instanceof MapJsonWriter)) {
            MapJsonWriter bufferedJsonWriter = new MapJsonWriter();
            bufferedJsonWriter.beginObject();
            taskResultAdapter.toJson(bufferedJsonWriter, keyedConfig, taskReopen);
            bufferedJsonWriter.endObject();
            Object result = bufferedJsonWriter.root();
            result.getClass();
            // The buffered tree is written as one generic value with empty scalar adapters, since
            // TaskResultAdapter has already converted its contents.
            Adapters.AnyAdapter.toJson(jsonWriter2, CustomScalarAdapters.Empty, result);
        } else {
            // A MapJsonWriter receives the object directly, with no copy.
            jsonWriter2.beginObject();
            taskResultAdapter.toJson(jsonWriter2, keyedConfig, taskReopen);
            jsonWriter2.endObject();
        }
    }
}
