package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class TaskRevisionSerializer implements JsonAdapter {
    /**
     * Order matters: the index returned by selectName maps 0 to taskId and 1 to revision.
     */
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"taskId", "revision"});

    /**
     * Fields may arrive in any order, and a repeated name overwrites the earlier value.
     */
    public static OnTaskUpdateInfoSuccess read(JsonReader2 jsonReader2, KeyedConfig keyedConfig) {
        jsonReader2.getClass();
        keyedConfig.getClass();
        String taskId = null;
        String revision = null;

        while (true) {
            int selectName = jsonReader2.selectName(fieldNames);
            // Any result other than 0 or 1 ends the loop. Both fields must then be non-null;
            // taskId is checked before revision, and the first absent one is reported.
            if (selectName == 0) {
                taskId = (String) StringBuilders.readWith(Adapters.stringAdapter, jsonReader2, keyedConfig);
            } else if (selectName != 1) {
                if (taskId == null) {
                    JsonErrors.throwMissingField(jsonReader2, "taskId");
                    throw null;
                } else if (revision == null) {
                    JsonErrors.throwMissingField(jsonReader2, "revision");
                    throw null;
                } else {
                    return new OnTaskUpdateInfoSuccess(taskId, revision);
                }
            } else {
                revision = (String) StringBuilders.readWith(Adapters.stringAdapter, jsonReader2, keyedConfig);
            }
        }
    }

    /**
     * Writes only the two name/value pairs, using the same names as fieldNames.
     */
    public static void write(JsonWriter2 jsonWriter2, KeyedConfig keyedConfig, OnTaskUpdateInfoSuccess onTaskUpdateInfoSuccess) {
        jsonWriter2.getClass();
        keyedConfig.getClass();
        onTaskUpdateInfoSuccess.getClass();
        jsonWriter2.name("taskId");
        UniversalAdapter adapter = Adapters.stringAdapter;
        adapter.write(jsonWriter2, keyedConfig, onTaskUpdateInfoSuccess.taskId);
        jsonWriter2.name("revision");
        adapter.write(jsonWriter2, keyedConfig, onTaskUpdateInfoSuccess.revision);
    }
}
