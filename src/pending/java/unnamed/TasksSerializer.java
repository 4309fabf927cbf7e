package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Adapter for an object with a single required tasks field.
 */
public final class TasksSerializer implements JsonAdapter {
    public static final TasksSerializer INSTANCE = new TasksSerializer();
    public static final List KEYS = CollectionsKt.listOf("tasks");

    @Override
    public final Object read(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        TasksData4 tasks = null;
        // Reads while the next key is tasks. Any other key ends reading, and a repeated key keeps
        // its last value.
        while (reader.selectName(KEYS) == 0) {
            Object obj = StringBuilders.readWrapped(new NullableAdapter2(ConnectionAdapter3.INSTANCE, true), reader, customScalarAdapters);
            tasks = (TasksData4) obj;
        }
        // An absent or null tasks value is rejected.
        if (tasks == null) {
            JsonErrors.throwMissingField(reader, "tasks");
            throw null;
        }

        return new TasksData3(tasks);
    }

    @Override
    public final void write(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object value) {
        TasksData3 tasksData3 = (TasksData3) value;
        writer.getClass();
        customScalarAdapters.getClass();
        tasksData3.getClass();
        writer.name("tasks");
        JsonAdapter tasksAdapter = ConnectionAdapter3.INSTANCE;
        TasksData4 tasks = tasksData3.tasks;
        // For a writer that is not a BufferJsonWriter, tasks is built in a separate buffer and
        // then copied in. A buffered writer is written to directly.
        if (!(writer instanceof BufferJsonWriter)) {
            BufferJsonWriter b = new BufferJsonWriter();
            b.beginObject();
            tasksAdapter.write(b, customScalarAdapters, tasks);
            b.endArray();
            Object v = b.buildValue();
            v.getClass();
            ComposableWidgets.writeJsonValue(writer, v);
        } else {
            writer.beginObject();
            tasksAdapter.write(writer, customScalarAdapters, tasks);
            writer.endArray();
        }
    }
}
