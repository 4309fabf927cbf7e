/*
 * Converts the JSON fields taskId and revision to and from OnTaskCompleteSuccess2. Both fields are
 * required. fromJson reads them in any order, and toJson writes them into an object the caller has
 * already opened.
 */
package unnamed;

import java.io.IOException;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class TaskRevisionAdapter {
    /**
     * Index order matters: selectName reports taskId as 0 and revision as 1.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"taskId", "revision"});

    public static OnTaskCompleteSuccess2 fromJson(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader2, "reader");
        Intrinsics.checkNotNullParameter(keyedConfig, "customScalarAdapters");
        String str = null;
        String str2 = null;
        // Fields may arrive in any order. A duplicate name overwrites the earlier value, so the
        // last one wins.
        while (true) {
            int index = jsonReader2.selectName(FIELD_NAMES);
            if (index == 0) {
                str = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
            } else if (index != 1) {
                if (str == null) {
                    // missingField throws, so the following throw is never reached.
                    Assertions.missingField(jsonReader2, "taskId");
                    throw null;
                } else if (str2 != null) {
                    return new OnTaskCompleteSuccess2(str, str2);
                } else {
                    Assertions.missingField(jsonReader2, "revision");
                    throw null;
                }
            } else {
                str2 = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
            }
        }
    }

    /**
     * Writes names and values only, with no beginObject or endObject; the caller owns the
     * enclosing object.
     */
    public static void toJson(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, OnTaskCompleteSuccess2 onTaskCompleteSuccess2) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter2, "writer");
        Intrinsics.checkNotNullParameter(keyedConfig, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(onTaskCompleteSuccess2, "value");
        jsonWriter2.name("taskId");
        Adapters.StringAdapter.toJson(jsonWriter2, keyedConfig, onTaskCompleteSuccess2.getTaskId());
        jsonWriter2.name("revision");
        Adapters.StringAdapter.toJson(jsonWriter2, keyedConfig, onTaskCompleteSuccess2.getRevision());
    }
}
