/*
 * Maps a response object with one required field, taskRemoveDueDate, to RemoveTaskDueDateData and
 * back. Reading passes the nested object to RemoveDueDateResultAdapter through a buffered
 * ObjectAdapter and fails if the field never appears. Writing wraps that adapter's output in its
 * own object, and stages it in a MapJsonWriter when the target writer is of another kind.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.MapJsonWriter;
import java.io.IOException;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TaskRemoveDueDateAdapter implements Adapter {

    public static final TaskRemoveDueDateAdapter INSTANCE = new TaskRemoveDueDateAdapter();

    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("taskRemoveDueDate");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        TaskRemoveDueDate2 taskRemoveDueDate = null;

        // A repeated key replaces the earlier value, so the last object wins. The loop ends at the
        // first selectName result other than 0.
        while (reader.selectName(FIELD_NAMES) == 0) {
            taskRemoveDueDate = (TaskRemoveDueDate2) new ObjectAdapter(RemoveDueDateResultAdapter.INSTANCE, true).fromJson(reader, customScalarAdapters);
        }

        if (taskRemoveDueDate == null) {
            Assertions.missingField(reader, "taskRemoveDueDate");
            throw null;
        }

        return new RemoveTaskDueDateData(taskRemoveDueDate);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws IOException {
        RemoveTaskDueDateData value = (RemoveTaskDueDateData) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("taskRemoveDueDate");
        Adapter adapter = RemoveDueDateResultAdapter.INSTANCE;
        TaskRemoveDueDate2 taskRemoveDueDate = value.taskRemoveDueDate;
        // Building the object in a MapJsonWriter and replaying the finished map with
        // JsonWriters.writeAny means the target writer receives the object only after
        // RemoveDueDateResultAdapter has finished writing it.
        if (!(writer instanceof MapJsonWriter)) {
            // Buffer the object in a map writer, then copy it to the real writer.
            MapJsonWriter mapWriter = new MapJsonWriter();
            mapWriter.beginObject();
            adapter.toJson(mapWriter, customScalarAdapters, taskRemoveDueDate);
            mapWriter.endObject();
            Object root = mapWriter.root();
            // root is the map built between beginObject and endObject. requireNonNull throws
            // NullPointerException if it is absent, instead of passing null on to writeAny.
            Objects.requireNonNull(root);
            JsonWriters.writeAny(writer, root);
        } else {
            writer.beginObject();
            adapter.toJson(writer, customScalarAdapters, taskRemoveDueDate);
            writer.endObject();
        }
    }
}
