package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class TaskIdAdapter implements Adapter {
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("taskId");

    /**
     * A repeated "taskId" keeps the last value. The field is required.
     */
    public static OnTaskReopenSuccess readOnTaskReopenSuccess(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        String str = null;
        while (jsonReader.selectName(TaskIdAdapter.RESPONSE_NAMES) == 0) {
            str = (String) AdapterHelpers.read(Adapters.stringAdapter, jsonReader, customScalarAdapters);
        }
        if (str != null) {
            return new OnTaskReopenSuccess(str);
        }
        // If missingField returns, throw null still raises NullPointerException.
        JsonErrors.missingField(jsonReader, "taskId");
        throw null;
    }
}
