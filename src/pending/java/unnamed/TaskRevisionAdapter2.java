package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class TaskRevisionAdapter2 implements JsonAdapter {
    public static final List KEYS;

    static {
        KEYS = CollectionsKt.listOf(new String[]{"taskId", "revision"});
    }

    public static TaskRevision fromJson(JsonReader2 reader, KeyedConfig config) {
        String taskId = null;
        String revision = null;
        // Reads keys until one outside KEYS comes up. A repeated key keeps its last value.
        while(true) {
            int index = reader.selectName(TaskRevisionAdapter2.KEYS);
            if(index == 0) {
                taskId = (String)StringBuilders.readValue(Adapters.StringAdapter, reader, config);
                continue;
            }
            // Both fields are required. A missing taskId is reported before a missing revision.
            if(index != 1) {
                if(taskId == null) {
                    JsonErrors.missingField(reader, "taskId");
                    throw null;
                }
                if(revision == null) {
                    JsonErrors.missingField(reader, "revision");
                    throw null;
                }
                return new TaskRevision(taskId, revision);
            }
            revision = (String)StringBuilders.readValue(Adapters.StringAdapter, reader, config);
        }
    }

    /**
     * Writes both fields in KEYS order, with no null check on either.
     */
    public static void toJson(JsonWriter2 writer, KeyedConfig config, TaskRevision value) {
        writer.name("taskId");
        Adapters.StringAdapter.write(writer, config, value.taskId);
        writer.name("revision");
        Adapters.StringAdapter.write(writer, config, value.revision);
    }
}
