package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Adapter for the single required "taskReopen" field, which must be present when reading and is
 * always written.
 */
public final class TaskReopenAdapter implements JsonAdapter {
    public static final TaskReopenAdapter INSTANCE = new TaskReopenAdapter();
    public static final List FIELD_NAMES = CollectionsKt.listOf("taskReopen");

    @Override
    public final Object read(JsonReader2 jsonReader2, KeyedConfig keyedConfig) {
        jsonReader2.getClass();
        keyedConfig.getClass();
        TaskReopen taskReopen = null;
        // A repeated key overwrites the earlier value. Any other name ends the loop.
        while (jsonReader2.selectName(FIELD_NAMES) == 0) {
            TaskResultAdapter taskResultAdapter = TaskResultAdapter.INSTANCE;
            UniversalAdapter universalAdapter = Adapters.stringAdapter;
            taskReopen = (TaskReopen) StringBuilders.readValue(new NullableAdapter2(taskResultAdapter, true), jsonReader2, keyedConfig);
        }
        // Reached when the key is absent or its value was null. If missingField returns, throw
        // null still ends the read with a NullPointerException, so no TaskReopenData2 is ever
        // built without a task.
        if (taskReopen == null) {
            JsonErrors.missingField(jsonReader2, "taskReopen");
            throw null;
        }
        return new TaskReopenData2(taskReopen);
    }

    @Override
    public final void write(JsonWriter2 jsonWriter2, KeyedConfig keyedConfig, Object obj) {
        TaskReopenData2 taskReopenData2 = (TaskReopenData2) obj;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        taskReopenData2.getClass();
        jsonWriter2.name("taskReopen");
        JsonAdapter taskResultAdapter = TaskResultAdapter.INSTANCE;
        UniversalAdapter universalAdapter = Adapters.stringAdapter;
        TaskReopen taskReopen = taskReopenData2.taskReopen;
        // A writer that is not a BufferedJsonWriter gets the nested value built in a separate
        // buffer first, then copied in as one value.
        if (!(jsonWriter2 instanceof BufferedJsonWriter)) {
            BufferedJsonWriter bufferedJsonWriter = new BufferedJsonWriter();
            bufferedJsonWriter.beginObject();
            taskResultAdapter.write(bufferedJsonWriter, keyedConfig, taskReopen);
            bufferedJsonWriter.endArray();
            Object result = bufferedJsonWriter.getResult();
            result.getClass();
            ComposableWidgets.writeJsonValue(jsonWriter2, result);
        } else {
            jsonWriter2.beginObject();
            taskResultAdapter.write(jsonWriter2, keyedConfig, taskReopen);
            jsonWriter2.endArray();
        }
    }
}
