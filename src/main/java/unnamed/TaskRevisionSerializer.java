/*
 * Converts an OnTaskUpdateInfoSuccess to and from Apollo JSON using its two string fields, taskId
 * and revision. read takes names from an already opened object until it meets a name outside
 * fieldNames, and then requires both fields to be present. write emits the two name/value pairs in
 * the same order.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class TaskRevisionSerializer implements Adapter {
    /**
     * The index order here drives read: selectName returns 0 for taskId and 1 for revision.
     */
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"taskId", "revision"});

    /**
     * Each getClass call throws NullPointerException on a null argument. A repeated key overwrites
     * the earlier value.
     */
    public static OnTaskUpdateInfoSuccess read(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        jsonReader2.getClass();
        keyedConfig.getClass();
        String taskId = null;
        String revision = null;

        while (true) {
            int selectName = jsonReader2.selectName(fieldNames);
            if (selectName == 0) {
                taskId = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
            } else if (selectName != 1) {
                if (taskId == null) {
                    Assertions.missingField(jsonReader2, "taskId");
                    throw null;
                } else if (revision == null) {
                    Assertions.missingField(jsonReader2, "revision");
                    throw null;
                } else {
                    return new OnTaskUpdateInfoSuccess(taskId, revision);
                }
            } else {
                revision = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
            }
        }
    }

    public static OnTaskUpdateInfoSuccess read16(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        return read(jsonReader2, keyedConfig);
    }

    /**
     * Writes only names and values, so the caller must already have begun the enclosing object.
     */
    public static void write(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, OnTaskUpdateInfoSuccess onTaskUpdateInfoSuccess) throws IOException {
        jsonWriter2.getClass();
        keyedConfig.getClass();
        onTaskUpdateInfoSuccess.getClass();
        jsonWriter2.name("taskId");
        Adapter adapter = Adapters.StringAdapter;
        adapter.toJson(jsonWriter2, keyedConfig, onTaskUpdateInfoSuccess.taskId);
        jsonWriter2.name("revision");
        adapter.toJson(jsonWriter2, keyedConfig, onTaskUpdateInfoSuccess.revision);
    }
}
