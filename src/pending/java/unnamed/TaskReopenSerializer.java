package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.MapJsonWriter;
import com.apollographql.apollo.api.ObjectAdapter;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Adapter for an object with a single required taskReopen field.
 */
public final class TaskReopenSerializer implements Adapter {
    public static final TaskReopenSerializer INSTANCE = new TaskReopenSerializer();
    public static final List KEYS = CollectionsKt.listOf("taskReopen");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        TaskReopenData3 taskReopen = null;
        // Reads while the next key is taskReopen. Any other key ends reading, and a repeated key
        // keeps its last value.
        while (reader.selectName(KEYS) == 0) {
            Object parsed = new ObjectAdapter(TaskReopenResultAdapter.INSTANCE, true).fromJson(reader, customScalarAdapters);
            taskReopen = (TaskReopenData3) parsed;
        }
        // An absent or null taskReopen is rejected.
        if (taskReopen == null) {
            Assertions.missingField(reader, "taskReopen");
            throw null;
        }
        return new TaskReopenData(taskReopen);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        TaskReopenData taskReopenData = (TaskReopenData) value;
        writer.getClass();
        customScalarAdapters.getClass();
        taskReopenData.getClass();
        writer.name("taskReopen");
        Adapter reopenAdapter = TaskReopenResultAdapter.INSTANCE;
        TaskReopenData3 taskReopen = taskReopenData.taskReopen;
        // For a writer that is not a MapJsonWriter, the nested value is first built in a
        // separate buffer and then copied in. A buffered writer is written to directly.
        if (!(writer instanceof MapJsonWriter)) {
            MapJsonWriter buffered = new MapJsonWriter();
            buffered.beginObject();
            reopenAdapter.toJson(buffered, customScalarAdapters, taskReopen);
            buffered.endObject();
            Object buffResult = buffered.root();
            buffResult.getClass();
            Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, buffResult);
        } else {
            writer.beginObject();
            reopenAdapter.toJson(writer, customScalarAdapters, taskReopen);
            writer.endObject();
        }
    }
}
