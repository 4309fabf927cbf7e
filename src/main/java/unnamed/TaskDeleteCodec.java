/*
 * Reads and writes the data payload of a task-delete mutation as JSON, which holds the single
 * field taskDelete, and hands that field's object to TaskDeleteResultAdapter. fromJson reads keys
 * into a TaskDelete and wraps it in TaskDeleteMutation.Data, reporting a missing field if none was
 * read. toJson writes the field name and then the object, going through an in-memory map writer
 * first when the target writer is not one.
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
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class TaskDeleteCodec implements Adapter {
    public static final TaskDeleteCodec INSTANCE = new TaskDeleteCodec();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("taskDelete");

    @Override // unnamed.JsonAdapter
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        TaskDelete taskDeleteResult = null;
        // RESPONSE_NAMES holds one name, so only a result of 0 matches it, and the loop stops at
        // any other result; a repeated taskDelete key overwrites the earlier value.
        while (jsonReader2.selectName(RESPONSE_NAMES) == 0) {
            TaskDeleteResultAdapter resultCodec = TaskDeleteResultAdapter.INSTANCE;
            Adapter adapterDefaults = Adapters.AnyAdapter;
            // The ObjectAdapter, created with buffering on, wraps the nested object around the
            // result adapter's read.
            taskDeleteResult = (TaskDelete) new ObjectAdapter(resultCodec, true).fromJson(jsonReader2, keyedConfig);
        }
        if (taskDeleteResult != null) {
            return new TaskDeleteMutation.Data(taskDeleteResult);
        }
        // Assertions.missingField throws, so the throw after it only ends the path and the method
        // needs no return value.
        Assertions.missingField(jsonReader2, "taskDelete");
        throw null;
    }

    @Override // unnamed.JsonAdapter
    public final void toJson(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, Object value) throws IOException {
        TaskDeleteMutation.Data taskDeleteValue2 = (TaskDeleteMutation.Data) value;
        jsonWriter2.name("taskDelete");
        Adapter resultCodec = TaskDeleteResultAdapter.INSTANCE;
        Adapter adapterDefaults = Adapters.AnyAdapter;
        TaskDelete taskDeleteResult = taskDeleteValue2.taskDelete;
        // The result adapter writes entries without opening an object, so the object is opened and
        // closed around it. For any writer other than MapJsonWriter, the object is first built as
        // an in-memory tree and writeAny then copies that tree into the real writer.
        if (!(jsonWriter2 instanceof MapJsonWriter)) {
            MapJsonWriter bufferedJsonWriter = new MapJsonWriter();
            bufferedJsonWriter.beginObject();
            resultCodec.toJson(bufferedJsonWriter, keyedConfig, taskDeleteResult);
            bufferedJsonWriter.endObject();
            Object root = bufferedJsonWriter.root();
            Objects.requireNonNull(root);
            JsonWriters.writeAny(jsonWriter2, root);
            return;
        }
        jsonWriter2.beginObject();
        resultCodec.toJson(jsonWriter2, keyedConfig, taskDeleteResult);
        jsonWriter2.endObject();
    }
}
