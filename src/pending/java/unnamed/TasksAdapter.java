/*
 * Reads and writes a response object whose only field is a required tasks object, handing the
 * inner object to TaskAdapter.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TasksAdapter implements FieldAdapter {
    public static final TasksAdapter INSTANCE = new TasksAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("tasks");

    @Override
    public final Object fromJson(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        TaskList tasks = null;
        // Only the tasks name, index 0, keeps the loop going, and a repeated key leaves the last
        // value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            FieldAdapter nullable = new NullableAdapter2(TaskAdapter.INSTANCE, false);
            ActivityStatusMapper activityStatusMapper = BuiltInAdapters.STRING;
            tasks = (TaskList) nullable.fromJson(reader, customScalarAdapters);
        }
        // An absent or null tasks field is reported as missing instead of producing a TasksData.
        if (tasks != null) {
            return new TasksData(tasks);
        }
        JsonErrors.missingField(reader, "tasks");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object value) {
        TasksData tasksData = (TasksData) value;
        writer.name("tasks");
        FieldAdapter nullable = TaskAdapter.INSTANCE;
        ActivityStatusMapper activityStatusMapper = BuiltInAdapters.STRING;
        TaskList tasks = tasksData.tasks;
        // The task list is written as its own nested object under the tasks name.
        writer.beginObject();
        nullable.toJson(writer, customScalarAdapters, tasks);
        writer.endObject();
    }
}
