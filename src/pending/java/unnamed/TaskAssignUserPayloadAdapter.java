/*
 * Converts a TaskAssignUserPayload, whose only field is the taskAssignUser object, to and from
 * JSON through TaskAssignUserAdapter. fromJson requires that field to end up non-null. toJson
 * writes it as a nested object, either straight into a BufferedJsonWriter or through a buffered
 * copy.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TaskAssignUserPayloadAdapter implements ModelAdapter {
    public static final TaskAssignUserPayloadAdapter INSTANCE = new TaskAssignUserPayloadAdapter();
    public static final List RESPONSE_NAMES;

    @Override
    public final Object fromJson(JsonReader2 reader, KeyedConfig config) {
        reader.getClass();
        config.getClass();
        TaskAssignUser user = null;
        while (true) {
            // The first key outside RESPONSE_NAMES, or the end of the object, ends reading. If no
            // non-null user has been read by then, missingField reports taskAssignUser.
            int index = reader.selectName(RESPONSE_NAMES);
            if (index != 0) {
                if (user == null) {
                    JsonErrors.missingField(reader, "taskAssignUser");
                    throw null;
                }
                return new TaskAssignUserPayload(user);
            } else {
                TaskAssignUserAdapter adapter = TaskAssignUserAdapter.INSTANCE;
                UniversalAdapter stringAdapter = ScalarAdapters.STRING_ADAPTER;
                // A repeated key overwrites the earlier user, and a null read here also fails the
                // check above.
                user = (TaskAssignUser) new NullableAdapter2(adapter, true).fromJson(reader, config);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter2 writer, KeyedConfig config, Object obj) {
        TaskAssignUserPayload value = (TaskAssignUserPayload) obj;
        writer.getClass();
        config.getClass();
        value.getClass();
        writer.name("taskAssignUser");
        ModelAdapter adapter = TaskAssignUserAdapter.INSTANCE;
        UniversalAdapter stringAdapter = ScalarAdapters.STRING_ADAPTER;
        TaskAssignUser assignUser = value.taskAssignUser;
        // Other writers get the object built in a separate BufferedJsonWriter first.
        if (!(writer instanceof BufferedJsonWriter)) {
            BufferedJsonWriter childWriter = new BufferedJsonWriter();
            childWriter.beginObject();
            adapter.toJson(childWriter, config, assignUser);
            childWriter.endObject();
            Object result = childWriter.takeResult();
            result.getClass();
            ComposableWidgets.writeJsonValue(writer, result);
        } else {
            // A BufferedJsonWriter receives the object directly, with beginObject and endObject
            // bracketing the nested adapter's fields.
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
