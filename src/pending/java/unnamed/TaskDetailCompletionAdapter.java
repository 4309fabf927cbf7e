package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TaskDetailCompletionAdapter implements JsonAdapter {
    public static final TaskDetailCompletionAdapter INSTANCE = new TaskDetailCompletionAdapter();
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "isCompleted"});

    @Override
    public Object read(JsonReader2 jsonReader, KeyedConfig keyedConfig) {
        jsonReader.getClass();
        keyedConfig.getClass();

        String id = null;
        Boolean isCompleted = null;
        // Fields may come in any order, and a repeated key overwrites the earlier value. Any index
        // other than 0 or 1 ends the loop.
        while (true) {
            int index = jsonReader.selectName(FIELD_NAMES);
            if (index == 0) {
                id = (String) StringBuilderHelper.readWith(Adapters.STRING, jsonReader, keyedConfig);
                continue;
            }
            if (index != 1) {
                break;
            }
            // isCompleted is read with the non-null variant, while id goes through the nullable
            // reader.
            isCompleted = (Boolean) StringBuilderHelper.readWithNonNull(Adapters.BOOLEAN, jsonReader, keyedConfig);
        }
        // Both fields are required. If missingField returns instead of throwing, "throw null"
        // still fails with a NullPointerException.
        if (id == null) {
            JsonErrors.missingField(jsonReader, "id");
            throw null;
        }
        if (isCompleted == null) {
            JsonErrors.missingField(jsonReader, "isCompleted");
            throw null;
        }
        return new TaskDetailCompletion(id, isCompleted);
    }

    @Override
    public void write(JsonWriter2 jsonWriter, KeyedConfig keyedConfig, Object value) {
        TaskDetailCompletion taskDetailCompletion = (TaskDetailCompletion) value;
        jsonWriter.getClass();
        keyedConfig.getClass();
        taskDetailCompletion.getClass();

        // Written in the order id, then isCompleted.
        jsonWriter.name("id");
        Adapters.STRING.write(jsonWriter, keyedConfig, taskDetailCompletion.id);

        jsonWriter.name("isCompleted");
        Adapters.BOOLEAN.write(jsonWriter, keyedConfig, taskDetailCompletion.isCompleted);
    }
}
