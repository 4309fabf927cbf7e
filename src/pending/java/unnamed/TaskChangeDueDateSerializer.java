/*
 * Reads and writes an object with one required "taskChangeDueDate" field and maps it to and from
 * TaskChangeDueDateData. On read, the nested value is decoded by DueDateChangeResultAdapter
 * through NullableAdapter2. On write, the nested object goes straight into a target that is a
 * BufferedJsonWriter. Any other writer receives it only after it has been built up in a fresh
 * BufferedJsonWriter and passed through JsonWriterUtils.writeAny.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TaskChangeDueDateSerializer implements JsonAdapter {
    public static final TaskChangeDueDateSerializer INSTANCE = new TaskChangeDueDateSerializer();
    public static final List<String> fieldNames = CollectionsKt.listOf("taskChangeDueDate");

    @Override
    public Object read(JsonReader2 jsonReader, KeyedConfig keyedConfig) {
        JsonAdapter jsonAdapter;
        jsonReader.getClass();
        keyedConfig.getClass();
        TaskChangeDueDate taskChangeDueDate2 = null;
        // Only the "taskChangeDueDate" name keeps the loop going, and any other result ends
        // reading.
        while (jsonReader.selectName(fieldNames) == 0) {
            jsonAdapter = DueDateChangeResultAdapter.INSTANCE;
            UniversalAdapter universalAdapter = CoreAdapters.stringAdapter;
            taskChangeDueDate2 = (TaskChangeDueDate) new NullableAdapter2(jsonAdapter, true).fromJson(jsonReader, keyedConfig);
        }
        // A missing field and a null read both lead to missingField.
        if (taskChangeDueDate2 != null) {
            return new TaskChangeDueDateData(taskChangeDueDate2);

        }
        JsonErrors.missingField(jsonReader, "taskChangeDueDate");
        throw null;
    }

    @Override
    public void write(JsonWriter2 jsonWriter, KeyedConfig keyedConfig, Object obj) {
        jsonWriter.getClass();
        keyedConfig.getClass();
        TaskChangeDueDateData value = (TaskChangeDueDateData) obj;
        value.getClass();
        jsonWriter.name("taskChangeDueDate");
        JsonAdapter jsonAdapter = DueDateChangeResultAdapter.INSTANCE;
        UniversalAdapter universalAdapter = CoreAdapters.stringAdapter;
        TaskChangeDueDate taskChangeDueDate = value.taskChangeDueDate;
        if (!(jsonWriter instanceof BufferedJsonWriter)) {
            // Buffer the object first, then write the collected value.
            BufferedJsonWriter bufferedWriter = new BufferedJsonWriter();
            bufferedWriter.beginObject();
            jsonAdapter.write(bufferedWriter, keyedConfig, taskChangeDueDate);
            bufferedWriter.endObject();
            Object result = bufferedWriter.result();
            // Throws NullPointerException if the buffer produced no result, before the value
            // reaches the target writer.
            result.getClass();
            JsonWriterUtils.writeAny(jsonWriter, result);
        } else {
            jsonWriter.beginObject();
            jsonAdapter.write(jsonWriter, keyedConfig, taskChangeDueDate);
            jsonWriter.endObject();
        }
    }
}
