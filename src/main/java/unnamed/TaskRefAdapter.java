/*
 * Reads and writes TaskUnassignSuccess as JSON. fromJson collects the three required string fields
 * of an already-open object by their index in FIELD_NAMES, and toJson writes them back in the same
 * order.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class TaskRefAdapter {
    public static TaskUnassignSuccess fromJson(JsonReader jsonReader, CustomScalarAdapters keyedConfig) throws IOException {
        jsonReader.getClass();
        keyedConfig.getClass();
        String str = null;
        String str2 = null;
        String str3 = null;
        // Each recognised name overwrites its slot, so a repeated name keeps its last value; any
        // other index ends the loop and starts validation.
        while (true) {
            int selectName = jsonReader.selectName(FIELD_NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName != 2) {
                        // Required fields are checked in list order. With taskId and userId
                        // present but revision absent, missingField is called for revision.
                        if (str == null) {
                            Assertions.missingField(jsonReader, "taskId");
                            throw null;
                        } else if (str2 == null) {
                            Assertions.missingField(jsonReader, "revision");
                            throw null;
                        } else if (str3 == null) {
                            Assertions.missingField(jsonReader, "userId");
                            throw null;
                        } else {
                            return new TaskUnassignSuccess(str, str2, str3);
                        }
                    } else {
                        str3 = (String) Adapters.StringAdapter.fromJson(jsonReader, keyedConfig);
                    }
                } else {
                    str2 = (String) Adapters.StringAdapter.fromJson(jsonReader, keyedConfig);
                }
            } else {
                // All three fields use the non-null string adapter, so a JSON null here fails the
                // read rather than being stored.
                str = (String) Adapters.StringAdapter.fromJson(jsonReader, keyedConfig);
            }
        }
    }

    /**
     * No beginObject is written, so the caller must have opened the object. The field order
     * matches FIELD_NAMES.
     */
    public static void toJson(JsonWriter jsonWriter, CustomScalarAdapters keyedConfig, TaskUnassignSuccess taskUnassignSuccess) throws IOException {
        jsonWriter.getClass();
        keyedConfig.getClass();
        taskUnassignSuccess.getClass();
        jsonWriter.name("taskId");
        Adapter universalAdapter = Adapters.StringAdapter;
        universalAdapter.toJson(jsonWriter, keyedConfig, taskUnassignSuccess.taskId);
        jsonWriter.name("revision");
        universalAdapter.toJson(jsonWriter, keyedConfig, taskUnassignSuccess.revision);
        jsonWriter.name("userId");
        universalAdapter.toJson(jsonWriter, keyedConfig, taskUnassignSuccess.userId);
    }

    /**
     * This index order drives the branches above: 0 taskId, 1 revision, 2 userId.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"taskId", "revision", "userId"});
}
