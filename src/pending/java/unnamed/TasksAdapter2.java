package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes the single-field object keyed "tasks". A missing or null value is reported as a
 * missing field, and a repeated field keeps the last value.
 */
public final class TasksAdapter2 implements JsonAdapter {
    public static final TasksAdapter2 INSTANCE = new TasksAdapter2();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("tasks");

    @Override // unnamed.JsonAdapter
    public final Object read(JsonReader2 reader, KeyedConfig keyedTransformer) {
        reader.getClass();
        keyedTransformer.getClass();
        TaskCount taskCount = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            TotalCountSerializer2 totalCountSerializer2 = TotalCountSerializer2.instance;
            UniversalAdapter universalAdapter = Adapters.ANY;
            taskCount = (TaskCount) StringBuilders.readValue(new NullableAdapter2(totalCountSerializer2, false), reader, keyedTransformer);
        }
        if (taskCount != null) {
            return new TasksData2(taskCount);
        }
        JsonErrors.missingField(reader, "tasks");
        throw null;
    }

    @Override // unnamed.JsonAdapter
    public final void write(JsonWriter2 writer, KeyedConfig keyedTransformer, Object value) {
        TasksData2 tasksData2 = (TasksData2) value;
        writer.getClass();
        keyedTransformer.getClass();
        tasksData2.getClass();
        writer.name("tasks");
        JsonAdapter jsonAdapter = TotalCountSerializer2.instance;
        UniversalAdapter universalAdapter = Adapters.ANY;
        TaskCount taskCount = tasksData2.tasks;
        // Writes straight to the given writer, with no separate buffered path for other writer
        // types.
        writer.beginObject();
        jsonAdapter.write(writer, keyedTransformer, taskCount);
        writer.endArray();
    }
}
