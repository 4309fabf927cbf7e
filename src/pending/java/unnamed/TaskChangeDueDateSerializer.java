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
 * "taskChangeDueDate" is required: a missing field fails through missingField. If it repeats, the
 * last value wins.
 */
public final class TaskChangeDueDateSerializer implements Adapter {
    public static final TaskChangeDueDateSerializer INSTANCE = new TaskChangeDueDateSerializer();
    public static final List<String> fieldNames = CollectionsKt.listOf("taskChangeDueDate");

    @Override
    public Object fromJson(JsonReader jsonReader, CustomScalarAdapters keyedConfig) throws IOException {
        Adapter jsonAdapter;
        jsonReader.getClass();
        keyedConfig.getClass();
        TaskChangeDueDate taskChangeDueDate2 = null;
        while (jsonReader.selectName(fieldNames) == 0) {
            jsonAdapter = DueDateChangeResultAdapter.INSTANCE;
            Adapter universalAdapter = Adapters.StringAdapter;
            taskChangeDueDate2 = (TaskChangeDueDate) new ObjectAdapter(jsonAdapter, true).fromJson(jsonReader, keyedConfig);
        }
        if (taskChangeDueDate2 != null) {
            return new TaskChangeDueDateData(taskChangeDueDate2);

        }
        Assertions.missingField(jsonReader, "taskChangeDueDate");
        throw null;
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters keyedConfig, Object obj) throws IOException {
        jsonWriter.getClass();
        keyedConfig.getClass();
        TaskChangeDueDateData value = (TaskChangeDueDateData) obj;
        value.getClass();
        jsonWriter.name("taskChangeDueDate");
        Adapter jsonAdapter = DueDateChangeResultAdapter.INSTANCE;
        Adapter universalAdapter = Adapters.StringAdapter;
        TaskChangeDueDate taskChangeDueDate = value.taskChangeDueDate;
        // A MapJsonWriter receives the object directly. Any other writer gets the finished
        // value in a single writeAny call.
        if (!(jsonWriter instanceof MapJsonWriter)) {
            // Buffer the object first, then write the collected value.
            MapJsonWriter bufferedWriter = new MapJsonWriter();
            bufferedWriter.beginObject();
            jsonAdapter.toJson(bufferedWriter, keyedConfig, taskChangeDueDate);
            bufferedWriter.endObject();
            Object result = bufferedWriter.root();
            // Throws NullPointerException if the buffer collected no value.
            result.getClass();
            Adapters.AnyAdapter.toJson(jsonWriter, CustomScalarAdapters.Empty, result);
        } else {
            jsonWriter.beginObject();
            jsonAdapter.toJson(jsonWriter, keyedConfig, taskChangeDueDate);
            jsonWriter.endObject();
        }
    }
}
