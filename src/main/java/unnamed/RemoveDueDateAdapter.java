/*
 * Adapts the response data that holds one taskRemoveDueDate object to and from JSON. fromJson
 * requires that field and wraps it in TaskRemoveDueDateData. toJson writes the object straight
 * into a map-backed writer, or for any other writer builds it as a map first and writes that map
 * as a plain value.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.MapJsonWriter;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RemoveDueDateAdapter implements Adapter {
    public static final RemoveDueDateAdapter instance = new RemoveDueDateAdapter();
    public static final List fieldNames = CollectionsKt.listOf("taskRemoveDueDate");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        TaskRemoveDueDate taskRemoveDueDate = null;
        // The loop runs while the next name is taskRemoveDueDate and ends at the first other
        // index; a repeated key keeps the last object read.
        while (reader.selectName(fieldNames) == 0) {
            // The true flag makes ObjectAdapter buffer the nested object before
            // TaskRemoveDueDateResultAdapter reads it.
            taskRemoveDueDate = (TaskRemoveDueDate) (new ObjectAdapter(TaskRemoveDueDateResultAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
        }
        // A null here means the key never appeared. missingField then throws, and throw null only
        // marks the path as ending.
        if (taskRemoveDueDate != null) {
            return new TaskRemoveDueDateData(taskRemoveDueDate);
        }
        Assertions.missingField(reader, "taskRemoveDueDate");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        TaskRemoveDueDateData value1 = (TaskRemoveDueDateData) value;
        writer.getClass();
        customScalarAdapters.getClass();
        value1.getClass();
        writer.name("taskRemoveDueDate");
        Adapter adapter = Adapters.StringAdapter;
        TaskRemoveDueDate value2 = value1.taskRemoveDueDate;
        // A MapJsonWriter can take the object's fields directly, so they are written between
        // beginObject and endObject with no intermediate copy.
        if (writer instanceof MapJsonWriter) {
            writer.beginObject();
            TaskRemoveDueDateResultAdapter.INSTANCE.toJson(writer, customScalarAdapters, value2);
            writer.endObject();
            return;
        }
        // Any other writer gets the object built first in a separate MapJsonWriter. Its root map
        // is then written with AnyAdapter and empty custom scalars, because its fields have
        // already been converted.
        MapJsonWriter delegate = new MapJsonWriter();
        delegate.beginObject();
        TaskRemoveDueDateResultAdapter.INSTANCE.toJson(delegate, customScalarAdapters, value2);
        delegate.endObject();
        Object result = delegate.root();
        result.getClass();
        Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, result);
    }
}
