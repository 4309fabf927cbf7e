package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TotalCountSerializer2 implements JsonAdapter {
    public static final TotalCountSerializer2 instance;
    public static final List fieldNames;

    static {
        instance = new TotalCountSerializer2();
        fieldNames = CollectionsKt.listOf("totalCount");
    }

    @Override
    public final Object read(final JsonReader2 jsonReader2, final KeyedConfig keyedConfig) {
        jsonReader2.getClass();
        keyedConfig.getClass();
        Integer value = null;
        // Reads each totalCount in turn, so if the field appears more than once the last value
        // wins.
        while (jsonReader2.selectName(TotalCountSerializer2.fieldNames) == 0) {
            value = (Integer) StringBuilders2.readWith(Adapters.intAdapter, jsonReader2, keyedConfig);
        }
        // A missing totalCount is an error. The throw null means no value is ever returned on that
        // path, even if missingField returns.
        if (value != null) {
            return new TaskCount(value);
        }
        JsonErrors.missingField(jsonReader2, "totalCount");
        throw null;
    }

    @Override
    public final void write(final JsonWriter2 jsonWriter2, final KeyedConfig keyedConfig, final Object o) {
        final TaskCount taskCount = (TaskCount) o;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        taskCount.getClass();
        jsonWriter2.name("totalCount");
        Adapters.intAdapter.write(jsonWriter2, keyedConfig, taskCount.totalCount);
    }
}
