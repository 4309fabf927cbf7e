package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TaskCreateAdapter implements JsonAdapter {
    public static final TaskCreateAdapter INSTANCE = new TaskCreateAdapter();
    public static final List TASK_CREATE_FIELDS;

    static {
        TASK_CREATE_FIELDS = CollectionsKt.listOf("taskCreate");
    }

    @Override
    public Object read(JsonReader2 reader, KeyedConfig scalarAdapters) {
        reader.getClass();
        scalarAdapters.getClass();
        TaskCreateResponse taskCreate = null;
        while (reader.selectName(TASK_CREATE_FIELDS) == 0) {
            TaskCreateFieldAdapter fieldAdapter = TaskCreateFieldAdapter.INSTANCE;
            UniversalAdapter universal = Adapters.universalAdapter;
            // The wrapper accepts JSON null, so an explicit null leaves taskCreate null and
            // reaches the missing-field check.
            taskCreate = (TaskCreateResponse) StringBuilders.readWith(new NullableAdapter2(fieldAdapter, true), reader, scalarAdapters);
        }
        // A response without a non-null taskCreate is rejected. read never returns TaskCreateData
        // holding null.
        if (taskCreate == null) {
            JsonErrors.missingField(reader, "taskCreate");
            throw null;
        }
        return new TaskCreateData(taskCreate);
    }

    @Override
    public void write(JsonWriter2 writer, KeyedConfig scalarAdapters, Object obj) {
        TaskCreateData value = (TaskCreateData) obj;
        writer.getClass();
        scalarAdapters.getClass();
        value.getClass();
        writer.name("taskCreate");
        JsonAdapter adapter = TaskCreateFieldAdapter.INSTANCE;
        UniversalAdapter universal = Adapters.universalAdapter;
        TaskCreateResponse it = value.taskCreate;

        // Writers other than BufferedJsonWriter get the object built in a buffer first; its root
        // value is then copied into the real writer.
        if (!(writer instanceof BufferedJsonWriter)) {
            BufferedJsonWriter buffered = new BufferedJsonWriter();
            buffered.beginObject();
            adapter.write(buffered, scalarAdapters, it);
            buffered.endArray();
            Object jsonElement = buffered.root();
            jsonElement.getClass();
            ComposableWidgets.writeJsonValue(writer, jsonElement);
            return;
        }

        writer.beginObject();
        adapter.write(writer, scalarAdapters, it);
        writer.endArray();
    }
}
