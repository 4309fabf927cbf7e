/*
 * Reads and writes a response with one required field, tasks, as TasksData2. fromJson parses each
 * tasks value as a TaskCount through TotalCountSerializer2, wrapped in an unbuffered
 * ObjectAdapter, and reading fails when the field is absent. toJson writes the name and then the
 * nested object between beginObject and endObject.
 */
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

public final class TasksAdapter2 implements Adapter {
    public static final TasksAdapter2 INSTANCE = new TasksAdapter2();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("tasks");

    @Override // unnamed.JsonAdapter
    public final Object fromJson(JsonReader reader, CustomScalarAdapters keyedTransformer) throws IOException {
        reader.getClass();
        keyedTransformer.getClass();
        TaskCount taskCount = null;
        // The loop runs while selectName reports index 0 (tasks); a repeated field leaves the last
        // value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            TotalCountSerializer2 totalCountSerializer2 = TotalCountSerializer2.instance;
            Adapter universalAdapter = Adapters.AnyAdapter;
            // The false argument to ObjectAdapter means no buffering, unlike the contact-delete
            // mutation adapter, so the serializer reads straight from reader.
            taskCount = (TaskCount) new ObjectAdapter(totalCountSerializer2, false).fromJson(reader, keyedTransformer);
        }
        if (taskCount != null) {
            return new TasksData2(taskCount);
        }
        // An absent tasks field is reported by missingField. The throw null after it runs only if
        // that call returns, and then fails with NullPointerException.
        Assertions.missingField(reader, "tasks");
        throw null;
    }

    @Override // unnamed.JsonAdapter
    public final void toJson(JsonWriter writer, CustomScalarAdapters keyedTransformer, Object value) throws IOException {
        TasksData2 tasksData2 = (TasksData2) value;
        writer.getClass();
        keyedTransformer.getClass();
        tasksData2.getClass();
        writer.name("tasks");
        Adapter jsonAdapter = TotalCountSerializer2.instance;
        Adapter universalAdapter = Adapters.AnyAdapter;
        TaskCount taskCount = tasksData2.tasks;
        // Whatever the writer type, the nested object goes straight into writer, with no
        // MapJsonWriter buffering.
        writer.beginObject();
        jsonAdapter.toJson(writer, keyedTransformer, taskCount);
        writer.endObject();
    }
}
