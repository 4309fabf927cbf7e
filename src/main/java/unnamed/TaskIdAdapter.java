/*
 * Parses an OnTaskReopenSuccess from a JSON object whose single required field is the string
 * taskId.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;

import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class TaskIdAdapter implements Adapter {
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("taskId");

    public static OnTaskReopenSuccess readOnTaskReopenSuccess(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        String str = null;
        // Reading goes on only while the next name is taskId; any other result ends it, and a
        // repeated taskId keeps its last value.
        while (jsonReader.selectName(TaskIdAdapter.RESPONSE_NAMES) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        // A missing taskId goes to Assertions.missingField, so no object is ever built without an
        // id.
        if (str != null) {
            return new OnTaskReopenSuccess(str);
        }
        Assertions.missingField(jsonReader, "taskId");
        throw null;
    }
}
