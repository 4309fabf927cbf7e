package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.ObjectAdapter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TasksAdapter implements Adapter {
    public static final TasksAdapter INSTANCE = new TasksAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("tasks");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        TaskList tasks = null;
        // Only the "tasks" key is read. Any other name ends the loop, and a repeated "tasks" key
        // overwrites the earlier value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            Adapter nullable = new ObjectAdapter(TaskAdapter.INSTANCE, false);
            Adapter activityStatusMapper = Adapters.StringAdapter;
            tasks = (TaskList) nullable.fromJson(reader, customScalarAdapters);
        }
        // An absent or null tasks field is reported through missingField. The throw null is
        // reached only if that call returns.
        if (tasks != null) {
            return new TasksData(tasks);
        }
        Assertions.missingField(reader, "tasks");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        TasksData tasksData = (TasksData) value;
        writer.name("tasks");
        Adapter nullable = TaskAdapter.INSTANCE;
        Adapter activityStatusMapper = Adapters.StringAdapter;
        TaskList tasks = tasksData.tasks;
        // The task list is written inside an object that is opened and closed here.
        writer.beginObject();
        nullable.toJson(writer, customScalarAdapters, tasks);
        writer.endObject();
    }
}
