package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.MapJsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TaskCreateAdapter implements Adapter {
    public static final TaskCreateAdapter INSTANCE = new TaskCreateAdapter();
    public static final List TASK_CREATE_FIELDS;

    static {
        TASK_CREATE_FIELDS = CollectionsKt.listOf("taskCreate");
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters scalarAdapters) throws IOException {
        reader.getClass();
        scalarAdapters.getClass();
        TaskCreateResponse taskCreate = null;
        while (reader.selectName(TASK_CREATE_FIELDS) == 0) {
            TaskCreateFieldAdapter fieldAdapter = TaskCreateFieldAdapter.INSTANCE;
            Adapter universal = Adapters.StringAdapter;
            // The wrapper accepts JSON null, so an explicit null leaves taskCreate null and
            // reaches the missing-field check.
            taskCreate = (TaskCreateResponse) new ObjectAdapter(fieldAdapter, true).fromJson(reader, scalarAdapters);
        }
        // A response without a non-null taskCreate is rejected. read never returns TaskCreateData
        // holding null.
        if (taskCreate == null) {
            Assertions.missingField(reader, "taskCreate");
            throw null;
        }
        return new TaskCreateData(taskCreate);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters scalarAdapters, Object obj) throws IOException {
        TaskCreateData value = (TaskCreateData) obj;
        writer.getClass();
        scalarAdapters.getClass();
        value.getClass();
        writer.name("taskCreate");
        Adapter adapter = TaskCreateFieldAdapter.INSTANCE;
        Adapter universal = Adapters.StringAdapter;
        TaskCreateResponse it = value.taskCreate;

        // Writers other than MapJsonWriter get the object built in a buffer first; its root
        // value is then copied into the real writer.
        if (!(writer instanceof MapJsonWriter)) {
            MapJsonWriter buffered = new MapJsonWriter();
            buffered.beginObject();
            adapter.toJson(buffered, scalarAdapters, it);
            buffered.endObject();
            Object jsonElement = buffered.root();
            jsonElement.getClass();
            Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, jsonElement);
            return;
        }

        writer.beginObject();
        adapter.toJson(writer, scalarAdapters, it);
        writer.endObject();
    }
}
