/*
 * Reads and writes a response object whose only field is taskUpdateInfo, wrapped in
 * TaskUpdateData. fromJson hands the nested object to TaskUpdateInfoAdapter2 through an
 * ObjectAdapter and then requires that the field was found. toJson writes the nested object
 * directly when the target is a MapJsonWriter. For any other writer, it first builds the object in
 * a MapJsonWriter and then replays the finished tree.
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

public final class TaskUpdateInfoAdapter implements Adapter {
    public static final TaskUpdateInfoAdapter INSTANCE = new TaskUpdateInfoAdapter();
    public static final List FIELD_NAMES;

    static {
        List listOf = CollectionsKt.listOf("taskUpdateInfo");
        FIELD_NAMES = listOf;
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        TaskUpdateInfo taskUpdateInfo = null;
        // Each time the name appears, it replaces the earlier value, and the first other name ends
        // the loop.
        while (reader.selectName(FIELD_NAMES) == 0) {
            TaskUpdateInfoAdapter2 adapter = TaskUpdateInfoAdapter2.INSTANCE;
            Adapter universalAdapter = Adapters.AnyAdapter;
            taskUpdateInfo = (TaskUpdateInfo) new ObjectAdapter(adapter, true).fromJson(reader, customScalarAdapters);
        }
        // taskUpdateInfo is required. If missingField returns, throw null raises a
        // NullPointerException instead of returning TaskUpdateData with a null field.
        if (taskUpdateInfo == null) {
            Assertions.missingField(reader, "taskUpdateInfo");
            throw null;
        }
        return new TaskUpdateData(taskUpdateInfo);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        TaskUpdateData taskUpdateData = (TaskUpdateData) value;
        writer.getClass();
        customScalarAdapters.getClass();
        taskUpdateData.getClass();
        writer.name("taskUpdateInfo");
        Adapter adapter = TaskUpdateInfoAdapter2.INSTANCE;
        Adapter universalAdapter = Adapters.AnyAdapter;

        TaskUpdateInfo taskUpdateInfo = taskUpdateData.taskUpdateInfo;
        // Any writer that is not a MapJsonWriter gets the object serialized into a
        // MapJsonWriter first. The finished value is then copied into the target writer.
        if (!(writer instanceof MapJsonWriter)) {
            MapJsonWriter abstractJsonWriter = new MapJsonWriter();
            // This method writes beginObject and endObject around the nested adapter's output in
            // both branches.
            abstractJsonWriter.beginObject();
            adapter.toJson(abstractJsonWriter, customScalarAdapters, taskUpdateInfo);
            abstractJsonWriter.endObject();
            Object next = abstractJsonWriter.root();
            // Forces a NullPointerException if the buffer produced no root value.
            next.getClass();
            // The tree is replayed through AnyAdapter with the Empty scalar adapters, because
            // custom scalars were already converted with the real adapters when the tree was
            // built.
            Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, next);
            return;
        }
        // A MapJsonWriter is written to directly, with no intermediate buffer.
        writer.beginObject();
        adapter.toJson(writer, customScalarAdapters, taskUpdateInfo);
        writer.endObject();
    }
}
