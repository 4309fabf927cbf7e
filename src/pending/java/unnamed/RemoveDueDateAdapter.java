package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RemoveDueDateAdapter implements JsonAdapter {
    public static final RemoveDueDateAdapter instance = new RemoveDueDateAdapter();
    public static final List fieldNames = CollectionsKt.listOf("taskRemoveDueDate");

    @Override
    public final Object read(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        TaskRemoveDueDate taskRemoveDueDate = null;
        // Reads while the current key is taskRemoveDueDate; a repeated key keeps the last value.
        while (reader.selectName(fieldNames) == 0) {
            taskRemoveDueDate = (TaskRemoveDueDate) StringBuilderHelper.readWrapped(new NullableAdapter2(TaskRemoveDueDateResultAdapter.INSTANCE, true), reader, customScalarAdapters);
        }
        // The field is required: if it is absent or explicitly null, throwMissing is called.
        if (taskRemoveDueDate != null) {
            return new TaskRemoveDueDateData(taskRemoveDueDate);
        }
        MissingFieldThrower.throwMissing(reader, "taskRemoveDueDate");
        throw null;
    }

    @Override
    public final void write(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object value) {
        TaskRemoveDueDateData value1 = (TaskRemoveDueDateData) value;
        writer.getClass();
        customScalarAdapters.getClass();
        value1.getClass();
        writer.name("taskRemoveDueDate");
        UniversalAdapter adapter = Adapters.StringAdapter;
        TaskRemoveDueDate value2 = value1.taskRemoveDueDate;
        if (writer instanceof BufferedJsonWriter) {
            writer.beginObject();
            TaskRemoveDueDateResultAdapter.INSTANCE.write(writer, customScalarAdapters, value2);
            writer.endArray();
            return;
        }
        // Writers other than BufferedJsonWriter get the nested object built in a temporary buffer
        // first, then copied in as a plain JSON value.
        BufferedJsonWriter delegate = new BufferedJsonWriter();
        delegate.beginObject();
        TaskRemoveDueDateResultAdapter.INSTANCE.write(delegate, customScalarAdapters, value2);
        delegate.endArray();
        Object result = delegate.getResult();
        result.getClass();
        ComposableWidgets.writeJsonValue(writer, result);
    }
}
