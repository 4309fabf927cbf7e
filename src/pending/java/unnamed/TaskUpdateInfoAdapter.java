package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TaskUpdateInfoAdapter implements JsonAdapter {
    public static final TaskUpdateInfoAdapter INSTANCE = new TaskUpdateInfoAdapter();
    public static final List FIELD_NAMES;

    static {
        List listOf = CollectionsKt.listOf("taskUpdateInfo");
        FIELD_NAMES = listOf;
    }

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        TaskUpdateInfo taskUpdateInfo = null;
        while (reader.selectName(FIELD_NAMES) == 0) {
            TaskUpdateInfoAdapter2 adapter = TaskUpdateInfoAdapter2.INSTANCE;
            UniversalAdapter universalAdapter = Adapters.UNIVERSAL;
            taskUpdateInfo = (TaskUpdateInfo) StringBuilders.readObject(new ObjectAdapter(adapter, true), reader, customScalarAdapters);
        }
        if (taskUpdateInfo == null) {
            JsonErrors.missingField(reader, "taskUpdateInfo");
            throw null;
        }
        return new TaskUpdateData(taskUpdateInfo);
    }

    @Override
    public final void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object value) {
        TaskUpdateData taskUpdateData = (TaskUpdateData) value;
        writer.getClass();
        customScalarAdapters.getClass();
        taskUpdateData.getClass();
        writer.name("taskUpdateInfo");
        JsonAdapter adapter = TaskUpdateInfoAdapter2.INSTANCE;
        UniversalAdapter universalAdapter = Adapters.UNIVERSAL;

        TaskUpdateInfo taskUpdateInfo = taskUpdateData.taskUpdateInfo;
        // Any writer that is not a BufferedJsonWriter gets the object serialized into a
        // BufferedJsonWriter first. The finished value is then copied into the target writer.
        if (!(writer instanceof BufferedJsonWriter)) {
            BufferedJsonWriter abstractJsonWriter = new BufferedJsonWriter();
            abstractJsonWriter.beginObject();
            adapter.write(abstractJsonWriter, customScalarAdapters, taskUpdateInfo);
            abstractJsonWriter.endArray();
            Object next = abstractJsonWriter.getResult();
            next.getClass();
            ComposableWidgets.writeJsonValue(writer, next);
            return;
        }
        // A BufferedJsonWriter is written to directly, with no intermediate buffer.
        writer.beginObject();
        adapter.write(writer, customScalarAdapters, taskUpdateInfo);
        writer.endArray();
    }
}
