/*
 * Converts a task's assignee object between JSON and TaskDetailAssignedTo, with both sides sharing
 * one JSON object. fromJson reads __typename first, then rewinds and lets UserSerializer3 read the
 * fragment's fields from the same object. toJson writes __typename and then passes the same writer
 * to UserSerializer3.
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

/**
 * Reads and writes TaskDetailAssignedTo, TaskDetailFields' `assignedTo { __typename ...TaskDetailAssignedUser }`
 * (in Apollo 4's generated form): the typename, then the fragment's fields from the
 * same object through the build's UserSerializer3.
 */
public final class AssigneeAdapter implements Adapter {
    public static final AssigneeAdapter INSTANCE = new AssigneeAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        // The loop stops at the first name other than __typename; if __typename appears twice, the
        // last value wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // Sends the reader back to the start of this object, so UserSerializer3 sees all of its
        // fields no matter how far the loop got.
        reader.rewind();
        AssignedTo taskDetailAssignedUser = (AssignedTo) UserSerializer3.INSTANCE.fromJson(reader, customScalarAdapters);
        // __typename is checked only after the fragment has been read; when it is missing,
        // Assertions.missingField throws.
        if (typename == null) {
            Assertions.missingField(reader, "__typename");
            throw null;
        }
        return new TaskDetailAssignedTo(typename, taskDetailAssignedUser);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        TaskDetailAssignedTo value = (TaskDetailAssignedTo) obj;
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
        // No beginObject here, because the fragment's fields go into the object the caller already
        // opened, right after __typename.
        UserSerializer3.INSTANCE.toJson(writer, customScalarAdapters, value.taskDetailAssignedUser);
    }
}
