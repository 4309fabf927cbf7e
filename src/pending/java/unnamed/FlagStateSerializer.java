package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FlagStateSerializer implements JsonAdapter {

    public static final FlagStateSerializer INSTANCE = new FlagStateSerializer();
    public static final List KEYS = CollectionsKt.listOf((Object[]) new String[]{"id", "isCompleted"});

    @Override
    public final Object read(JsonReader2 jsonReader2, KeyedConfig keyedConfig) {
        String str = null;
        Boolean bool = null;
        while (true) {
            // The index is a position in KEYS: 0 for "id", 1 for "isCompleted". Any other result
            // ends the loop.
            int index = jsonReader2.selectName(KEYS);
            if (index != 0) {
                if (index != 1) {
                    break;
                } else {
                    bool = (Boolean) StringBuilders.readBoolean(Adapters.BooleanAdapter, jsonReader2, keyedConfig);
                }
            } else {
                str = (String) StringBuilders.readString(Adapters.StringAdapter, jsonReader2, keyedConfig);
            }
        }
        // Both fields are required. throw null is reached only if throwMissing returns, and it
        // then raises NullPointerException.
        if (str == null) {
            MissingFieldThrower.throwMissing(jsonReader2, "id");
            throw null;
        }
        if (bool != null) {
            return new TaskListCompletion(str, bool);
        }
        MissingFieldThrower.throwMissing(jsonReader2, "isCompleted");
        throw null;
    }

    @Override
    public final void write(JsonWriter2 jsonWriter2, KeyedConfig keyedConfig, Object obj) {
        TaskListCompletion taskListCompletion = (TaskListCompletion) obj;
        // Fields are written in the same order as KEYS.
        jsonWriter2.name("id");
        Adapters.StringAdapter.write(jsonWriter2, keyedConfig, taskListCompletion.id);
        jsonWriter2.name("isCompleted");
        Adapters.BooleanAdapter.write(jsonWriter2, keyedConfig, taskListCompletion.isCompleted);
    }
}
