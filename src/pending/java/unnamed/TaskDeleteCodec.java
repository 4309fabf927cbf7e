package unnamed;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

/**
 * Adapter for an object with a single taskDelete field.
 */
public final class TaskDeleteCodec implements JsonAdapter {
    public static final TaskDeleteCodec INSTANCE = new TaskDeleteCodec();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("taskDelete");

    @Override // unnamed.JsonAdapter
    public final Object read(JsonReader2 jsonReader2, KeyedConfig keyedConfig) {
        TaskDeleteResult taskDeleteResult = null;
        // Loops while the next name is taskDelete, index 0 of RESPONSE_NAMES. If the key repeats,
        // the last value read wins.
        while (jsonReader2.selectName(RESPONSE_NAMES) == 0) {
            TaskDeleteResultCodec resultCodec = TaskDeleteResultCodec.INSTANCE;
            UniversalAdapter adapterDefaults = AdapterDefaults.DEFAULT;
            taskDeleteResult = (TaskDeleteResult) CommonHelpers.readWith(new ObjectAdapter(resultCodec, true), jsonReader2, keyedConfig);
        }
        // A missing or null taskDelete goes to missingField. If that call returns, throw null
        // raises a NullPointerException, so a value is never left out silently.
        if (taskDeleteResult != null) {
            return new TaskDeleteValue(taskDeleteResult);
        }
        JsonErrors.missingField(jsonReader2, "taskDelete");
        throw null;
    }

    @Override // unnamed.JsonAdapter
    public final void write(JsonWriter2 jsonWriter2, KeyedConfig keyedConfig, Object value) {
        TaskDeleteValue taskDeleteValue2 = (TaskDeleteValue) value;
        jsonWriter2.name("taskDelete");
        JsonAdapter resultCodec = TaskDeleteResultCodec.INSTANCE;
        UniversalAdapter adapterDefaults = AdapterDefaults.DEFAULT;
        TaskDeleteResult taskDeleteResult = taskDeleteValue2.result;
        // A writer that is not buffered gets the result built in a fresh BufferedJsonWriter first,
        // and that root is then copied across. A buffered writer receives the result directly.
        if (!(jsonWriter2 instanceof BufferedJsonWriter)) {
            BufferedJsonWriter bufferedJsonWriter = new BufferedJsonWriter();
            bufferedJsonWriter.beginObject();
            resultCodec.write(bufferedJsonWriter, keyedConfig, taskDeleteResult);
            bufferedJsonWriter.endObject();
            Object root = bufferedJsonWriter.root();
            // The root must exist once the object is closed.
            Objects.requireNonNull(root);
            ComposableWidgets.writeJsonValue(jsonWriter2, root);
            return;
        }
        jsonWriter2.beginObject();
        resultCodec.write(jsonWriter2, keyedConfig, taskDeleteResult);
        jsonWriter2.endObject();
    }
}
