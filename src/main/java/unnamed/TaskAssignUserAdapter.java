/*
 * Apollo adapter for a response object with one required field, taskAssignUser, whose value is
 * handled by AssignTaskResultAdapter and wrapped in TaskAssignUserData. fromJson reads the nested
 * value through an ObjectAdapter with its flag set to true, and fails when the field is absent.
 * toJson writes the field name and then the nested object. If the given writer is a MapJsonWriter,
 * it writes straight into it. Otherwise it builds the object in a fresh MapJsonWriter and copies
 * the resulting value across with JsonWriters.writeAny.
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

import kotlin.collections.CollectionsKt;

public final class TaskAssignUserAdapter implements Adapter {
    public static final TaskAssignUserAdapter INSTANCE = new TaskAssignUserAdapter();
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("taskAssignUser");

    public TaskAssignUserAdapter() {
        super();
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        TaskAssignUser taskAssignUser = null;

        while (reader.selectName(TaskAssignUserAdapter.FIELD_NAMES) == 0) {
            AssignTaskResultAdapter assignTaskResultAdapter = AssignTaskResultAdapter.instance;
            Adapter stringAdapter = Adapters.StringAdapter;
            // The true flag here differs from the false passed for the nested objects in MeAdapter
            // and PhoneNumberAdapter4. A repeated field overwrites the earlier value.
            taskAssignUser = (TaskAssignUser) new ObjectAdapter(assignTaskResultAdapter, true).fromJson(reader, customScalarAdapters);
        }

        if (taskAssignUser == null) {
            // Reaching this point without a value means the field was absent, and missingField
            // throws with its name.
            Assertions.missingField(reader, "taskAssignUser");
            throw null;
        }

        return new TaskAssignUserData(taskAssignUser);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object data) throws IOException {
        TaskAssignUserData taskAssignUserData = (TaskAssignUserData) data;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        taskAssignUserData.getClass();
        
        jsonWriter.name("taskAssignUser");
        Adapter assignTaskResultAdapter = AssignTaskResultAdapter.instance;
        Adapter stringAdapter = Adapters.StringAdapter;
        TaskAssignUser taskAssignUser = taskAssignUserData.taskAssignUser;

        // Writes through a map-backed writer first unless one is already in use
        if (!(jsonWriter instanceof MapJsonWriter)) {
            // root() returns the value the map writer built between beginObject and endObject, and
            // writeAny replays that value into the caller's writer.
            MapJsonWriter mapJsonWriter = new MapJsonWriter();
            mapJsonWriter.beginObject();
            assignTaskResultAdapter.toJson(mapJsonWriter, customScalarAdapters, taskAssignUser);
            mapJsonWriter.endObject();
            Object value = mapJsonWriter.root();
            value.getClass();
            JsonWriters.writeAny(jsonWriter, value);
        } else {
            // A caller-supplied MapJsonWriter receives the object directly, so no second in-memory
            // copy is made.
            jsonWriter.beginObject();
            assignTaskResultAdapter.toJson(jsonWriter, customScalarAdapters, taskAssignUser);
            jsonWriter.endObject();
        }
    }
}
