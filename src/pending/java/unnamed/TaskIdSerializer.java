package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class TaskIdSerializer implements JsonAdapter {
    public static final List FIELD_NAMES = CollectionsKt.listOf("taskId");

    /**
     * Reads a single required "taskId" string. Any other name ends the loop, and a repeated key
     * keeps the last value.
     */
    public static TaskDueDateRemoved readTaskId(JsonReader2 reader, KeyedConfig config) {
        String taskId = null;
        while (reader.selectName(TaskIdSerializer.FIELD_NAMES) == 0) {
            taskId = (String) StringBuilders.readString(Adapters.STRING, reader, config);
        }
        if (taskId == null) {
            JsonErrors.missingField(reader, "taskId");
            // If missingField returns, throw null raises a NullPointerException, so no instance is
            // built without an id.
            throw null;
        }
        return new TaskDueDateRemoved(taskId);
    }
}
