/*
 * Converts between a JSON object whose one field is "taskReopen" and TaskReopenData, letting
 * TaskReopenResultAdapter handle the nested value. Reading loops while the next name is
 * "taskReopen" and keeps the last value, failing through JsonErrors when none was read. Writing
 * buffers the nested object in a BufferJsonWriter unless the target writer already is one.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TaskReopenSerializer implements JsonAdapter {
    public static final TaskReopenSerializer INSTANCE = new TaskReopenSerializer();
    public static final List KEYS = CollectionsKt.listOf("taskReopen");

    @Override
    public final Object read(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        TaskReopenData3 taskReopen = null;
        while (reader.selectName(KEYS) == 0) {
            // A null result here, like a missing key, ends in the missing-field error below.
            Object parsed = new NullableAdapter2(TaskReopenResultAdapter.INSTANCE, true).fromJson(reader, customScalarAdapters);
            taskReopen = (TaskReopenData3) parsed;
        }
        if (taskReopen == null) {
            JsonErrors.throwMissingField(reader, "taskReopen");
            throw null;
        }
        return new TaskReopenData(taskReopen);
    }

    @Override
    public final void write(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object value) {
        TaskReopenData taskReopenData = (TaskReopenData) value;
        writer.getClass();
        customScalarAdapters.getClass();
        taskReopenData.getClass();
        writer.name("taskReopen");
        JsonAdapter reopenAdapter = TaskReopenResultAdapter.INSTANCE;
        TaskReopenData3 taskReopen = taskReopenData.taskReopen;
        // The nested object is built in a separate BufferJsonWriter, and its value is then copied
        // into writer through ComposableWidgets.writeJsonValue. A BufferJsonWriter target gets the
        // fields directly between its own braces.
        if (!(writer instanceof BufferJsonWriter)) {
            BufferJsonWriter buffered = new BufferJsonWriter();
            buffered.beginObject();
            reopenAdapter.write(buffered, customScalarAdapters, taskReopen);
            buffered.endObject();
            Object buffResult = buffered.buildValue();
            buffResult.getClass();
            ComposableWidgets.writeJsonValue(writer, buffResult);
        } else {
            writer.beginObject();
            reopenAdapter.write(writer, customScalarAdapters, taskReopen);
            writer.endObject();
        }
    }
}
