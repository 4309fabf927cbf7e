package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class TaskRevisionJsonAdapter2 implements JsonAdapter {
    /**
     * The list order fixes the selectName results: 0 for taskId and 1 for revision. Reordering the
     * list changes which switch case runs.
     */
    public static final List<String> TASK_KEYS = CollectionsKt.listOf((Object[])new String[]{ "taskId", "revision" });
    
    /**
     * If a key appears more than once, the later value replaces the earlier one.
     */
    public static TaskUnlinkPhoneChannelSuccess fromJson(final JsonReader reader, final KeyedConfig ctx) {
        String taskId = null;
        String revision = null;
        while (true) {
            switch (reader.selectName(TaskRevisionJsonAdapter2.TASK_KEYS)) {
                // Any result other than 0 or 1 stops reading. Both fields must have been read by
                // then; otherwise throwMissingField reports the first one that is missing.
                default: {
                    if (taskId == null) {
                        JsonErrors.throwMissingField(reader, "taskId");
                        throw null;
                    }
                    if (revision == null) {
                        JsonErrors.throwMissingField(reader, "revision");
                        throw null;
                    }
                    return new TaskUnlinkPhoneChannelSuccess(taskId, revision);
                }
                case 0: {
                    taskId = (String) AdapterHelpers.readWith(Adapters.STRING_ADAPTER, reader, ctx);
                    continue;
                }
                case 1: {
                    revision = (String) AdapterHelpers.readWith(Adapters.STRING_ADAPTER, reader, ctx);
                    continue;
                }
            }
        }
    }
    
    /**
     * Always writes taskId, then revision, in that order.
     */
    public static void toJson(final JsonWriter writer, final KeyedConfig ctx, final TaskUnlinkPhoneChannelSuccess value) {
        writer.name("taskId");
        Adapters.STRING_ADAPTER.write(writer, ctx, value.taskId);
        writer.name("revision");
        Adapters.STRING_ADAPTER.write(writer, ctx, value.revision);
    }
}
