/*
 * Converts between a JSON object with a single "tasks" field and TasksQueryData, delegating the
 * nested value to ConnectionAdapter3 in both directions. fromJson loops while the next name is
 * "tasks" and fails if none was read. toJson writes the field, routing the nested object through a
 * MapJsonWriter buffer when the target writer is not one.
 */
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

public final class TasksSerializer implements Adapter {
    public static final TasksSerializer INSTANCE = new TasksSerializer();
    public static final List KEYS = CollectionsKt.listOf("tasks");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        TasksData4 tasks = null;
        // A repeated "tasks" key is read again and the last value wins. Any other name ends the
        // loop.
        while (reader.selectName(KEYS) == 0) {
            // Buffered mode (true) reads the nested object into memory first, so
            // ConnectionAdapter3 parses an in-memory copy.
            Object obj = new ObjectAdapter(ConnectionAdapter3.INSTANCE, true).fromJson(reader, customScalarAdapters);
            tasks = (TasksData4) obj;
        }
        if (tasks == null) {
            Assertions.missingField(reader, "tasks");
            throw null;
        }

        return new TasksQueryData(tasks);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        TasksQueryData tasksData3 = (TasksQueryData) value;
        writer.getClass();
        customScalarAdapters.getClass();
        tasksData3.getClass();
        writer.name("tasks");
        Adapter tasksAdapter = ConnectionAdapter3.INSTANCE;
        TasksData4 tasks = tasksData3.tasks;
        // For a writer that is not a MapJsonWriter, tasks is built in a separate buffer and
        // then copied in. A buffered writer is written to directly.
        if (!(writer instanceof MapJsonWriter)) {
            MapJsonWriter b = new MapJsonWriter();
            b.beginObject();
            tasksAdapter.toJson(b, customScalarAdapters, tasks);
            b.endObject();
            Object v = b.root();
            v.getClass();
            // Scalars were already converted by tasksAdapter with the caller's adapters while the
            // buffer was filled, so the copy step passes CustomScalarAdapters.Empty.
            Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, v);
        } else {
            writer.beginObject();
            tasksAdapter.toJson(writer, customScalarAdapters, tasks);
            writer.endObject();
        }
    }
}
