/*
 * Static JSON adapter for TaskRevision, which needs both taskId and revision as strings. fromJson
 * reads the names in any order until the object ends, then rejects the result if either field
 * never appeared. toJson writes the two fields back in a fixed order.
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

public abstract class TaskRevisionAdapter2 {
    public static final List KEYS;

    static {
        KEYS = CollectionsKt.listOf(new String[]{"taskId", "revision"});
    }

    public static TaskRevision fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        String taskId = null;
        String revision = null;
        while(true) {
            // 0 is taskId and 1 is revision, matching the order in KEYS. Any other value, such as
            // the end of the object, leads to the required-field checks below.
            int index = reader.selectName(TaskRevisionAdapter2.KEYS);
            if(index == 0) {
                taskId = (String)Adapters.StringAdapter.fromJson(reader, config);
                continue;
            }
            if(index != 1) {
                if(taskId == null) {
                    Assertions.missingField(reader, "taskId");
                    // missingField throws, so throw null is never reached; it only tells the
                    // compiler that this branch ends.
                    throw null;
                }
                if(revision == null) {
                    Assertions.missingField(reader, "revision");
                    throw null;
                }
                return new TaskRevision(taskId, revision);
            }
            revision = (String)Adapters.StringAdapter.fromJson(reader, config);
        }
    }

    public static void toJson(JsonWriter writer, CustomScalarAdapters config, TaskRevision value) throws IOException {
        writer.name("taskId");
        Adapters.StringAdapter.toJson(writer, config, value.taskId);
        writer.name("revision");
        Adapters.StringAdapter.toJson(writer, config, value.revision);
    }
}
