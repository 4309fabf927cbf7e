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

public final class TaskAssignUserPayloadAdapter implements Adapter {
    public static final TaskAssignUserPayloadAdapter INSTANCE = new TaskAssignUserPayloadAdapter();
    public static final List RESPONSE_NAMES;

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        reader.getClass();
        config.getClass();
        TaskAssignUser user = null;
        while (true) {
            // Only taskAssignUser is read; the first other name ends the loop.
            int index = reader.selectName(RESPONSE_NAMES);
            if (index != 0) {
                if (user == null) {
                    Assertions.missingField(reader, "taskAssignUser");
                    throw null;
                }
                return new TaskAssignUserPayload(user);
            } else {
                TaskAssignUserAdapter adapter = TaskAssignUserAdapter.INSTANCE;
                Adapter stringAdapter = Adapters.StringAdapter;
                // The nullable wrapper accepts an explicit JSON null, which then fails the
                // missing-field check just like an absent key.
                user = (TaskAssignUser) new ObjectAdapter(adapter, true).fromJson(reader, config);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters config, Object obj) throws IOException {
        TaskAssignUserPayload value = (TaskAssignUserPayload) obj;
        writer.getClass();
        config.getClass();
        value.getClass();
        writer.name("taskAssignUser");
        Adapter adapter = TaskAssignUserAdapter.INSTANCE;
        Adapter stringAdapter = Adapters.StringAdapter;
        TaskAssignUser assignUser = value.taskAssignUser;
        // Other writers get the object built in a separate MapJsonWriter first.
        if (!(writer instanceof MapJsonWriter)) {
            MapJsonWriter childWriter = new MapJsonWriter();
            childWriter.beginObject();
            adapter.toJson(childWriter, config, assignUser);
            childWriter.endObject();
            // The buffered result must be non-null, since getClass throws otherwise. It is then
            // copied into the target writer as a raw value.
            Object result = childWriter.takeResult();
            result.getClass();
            Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, result);
        } else {
            // Buffered writers receive the object directly, without a copy.
            writer.beginObject();
            adapter.toJson(writer, config, assignUser);
            writer.endObject();
        }
    }

    static {
        List responseNames = CollectionsKt.listOf("taskAssignUser");
        RESPONSE_NAMES = responseNames;
    }
}
