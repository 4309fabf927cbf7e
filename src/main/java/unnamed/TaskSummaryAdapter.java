/*
 * Converts a JSON object with id and three nested task-count objects to and from PhoneChannel3.
 * All four fields are required. Each nested object goes through its own inner adapter: fromJson
 * wraps it in ObjectAdapter, while toJson opens and closes the nested object itself around the
 * same inner adapter.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TaskSummaryAdapter implements Adapter {
    public static final TaskSummaryAdapter INSTANCE = new TaskSummaryAdapter();
    /**
     * selectName indexes follow this order: id 0, openTasks 1, pastDueTasks 2, dueSoonTasks 3.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "openTasks", "pastDueTasks", "dueSoonTasks"});

    @Override
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader2, "reader");
        Intrinsics.checkNotNullParameter(keyedConfig, "customScalarAdapters");
        String str = null;
        OpenTasks2 openTasks2 = null;
        PastDueTasks pastDueTasks = null;
        TotalCountResult dueSoonTasks = null;
        // Fields can come in any order. Later duplicates replace earlier values, and the loop ends
        // on the first index outside 0 to 3.
        while (true) {
            int index = jsonReader2.selectName(FIELD_NAMES);
            if (index == 0) {
                str = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
            } else if (index == 1) {
                // ObjectAdapter reads the nested object around the inner TotalCountAdapter2 read,
                // so the inner adapter sees only the fields.
                openTasks2 = (OpenTasks2) new ObjectAdapter(TotalCountAdapter2.INSTANCE, false).fromJson(jsonReader2, keyedConfig);
            } else if (index == 2) {
                pastDueTasks = (PastDueTasks) new ObjectAdapter(TotalCountJsonAdapter.INSTANCE, false).fromJson(jsonReader2, keyedConfig);
            } else if (index != 3) {
                if (str == null) {
                    Assertions.missingField(jsonReader2, "id");
                    throw null;
                } else if (openTasks2 == null) {
                    Assertions.missingField(jsonReader2, "openTasks");
                    throw null;
                } else if (pastDueTasks == null) {
                    Assertions.missingField(jsonReader2, "pastDueTasks");
                    throw null;
                } else if (dueSoonTasks != null) {
                    return new PhoneChannel3(str, openTasks2, pastDueTasks, dueSoonTasks);
                } else {
                    Assertions.missingField(jsonReader2, "dueSoonTasks");
                    throw null;
                }
            } else {
                // Index 3 fills dueSoonTasks through TotalCountAdapter.
                dueSoonTasks = (TotalCountResult) new ObjectAdapter(TotalCountAdapter.INSTANCE, false).fromJson(jsonReader2, keyedConfig);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, Object value) throws IOException {
        PhoneChannel3 phoneChannel3 = (PhoneChannel3) value;
        Intrinsics.checkNotNullParameter(jsonWriter2, "writer");
        Intrinsics.checkNotNullParameter(keyedConfig, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(phoneChannel3, "value");
        jsonWriter2.name("id");
        Adapters.StringAdapter.toJson(jsonWriter2, keyedConfig, phoneChannel3.id);
        jsonWriter2.name("openTasks");
        Adapter openTasksAdapter = TotalCountAdapter2.INSTANCE;
        OpenTasks2 openTasks2 = phoneChannel3.openTasks;
        // The inner adapter writes only fields, so each nested value needs its own beginObject and
        // endObject here. Without them its fields would spill into the outer object.
        jsonWriter2.beginObject();
        openTasksAdapter.toJson(jsonWriter2, keyedConfig, openTasks2);
        jsonWriter2.endObject();
        jsonWriter2.name("pastDueTasks");
        Adapter pastDueTasksAdapter = TotalCountJsonAdapter.INSTANCE;
        PastDueTasks pastDueTasks = phoneChannel3.pastDueTasks;
        jsonWriter2.beginObject();
        pastDueTasksAdapter.toJson(jsonWriter2, keyedConfig, pastDueTasks);
        jsonWriter2.endObject();
        jsonWriter2.name("dueSoonTasks");
        Adapter dueSoonTasksAdapter = TotalCountAdapter.INSTANCE;
        TotalCountResult dueSoonTasks = phoneChannel3.dueSoonTasks;
        jsonWriter2.beginObject();
        dueSoonTasksAdapter.toJson(jsonWriter2, keyedConfig, dueSoonTasks);
        jsonWriter2.endObject();
    }
}
