package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.time.Instant;

/**
 * Reads a task fragment: __typename and id first, then the same object again as a TaskListItem.
 */
public final class TaskDataAdapter implements JsonAdapter {

    public static final TaskDataAdapter INSTANCE = new TaskDataAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "id"});

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig config) {
        String typename = null;
        reader.getClass();
        config.getClass();
        String id = null;
        while (true) {
            // Index 0 is __typename and 1 is id. Any other result ends the scan.
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                typename = (String) StringBuilders.readValue(Adapters.STRING, reader, config);
            } else if (index != 1) {
                break;
            } else {
                id = (String) StringBuilders.readValue(Adapters.STRING, reader, config);
            }
        }
        // Rewinding lets TaskJsonAdapter read the same object from its start. Without it the task
        // would be read from where the scan stopped.
        reader.rewind();
        TaskListItem task = TaskJsonAdapter.fromJson(reader, config);
        // Both fields are required. The task is parsed before either missing field is reported.
        if (typename == null) {
            JsonErrors.missingField(reader, "__typename");
            throw null;
        } else if (id != null) {
            return new TaskData(typename, id, task);
        } else {
            JsonErrors.missingField(reader, "id");
            throw null;
        }
    }

    @Override
    public final void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object value) {
        TaskData taskData = (TaskData) value;
        writer.getClass();
        customScalarAdapters.getClass();
        taskData.getClass();
        // The typename and id come first. The task's fields are then written into the same object
        // with no nesting, so the name "id" appears twice.
        writer.name("__typename");
        UniversalAdapter adapter = Adapters.STRING;
        adapter.write(writer, customScalarAdapters, taskData.typename);
        writer.name("id");
        adapter.write(writer, customScalarAdapters, taskData.id);
        List taskResponseNames = TaskJsonAdapter.RESPONSE_NAMES;
        TaskListItem taskListItem = taskData.taskListItem;
        writer.getClass();
        customScalarAdapters.getClass();
        taskListItem.getClass();
        writer.name("id");
        Adapters.STRING.write(writer, customScalarAdapters, taskListItem.id);
        writer.name("title");
        JsonAdapter jsonAdapter = Adapters.NULLABLE_STRING;
        MultiRoleHolder nullableTitleAdapter = Adapters.wrapOptional(jsonAdapter);
        String title = taskListItem.title;
        // Null fields are written as explicit JSON null instead of being left out.
        if (title == null) {
            writer.nullValue();
        } else {
            nullableTitleAdapter.write(writer, customScalarAdapters, title);
        }
        writer.name("description");
        String description = taskListItem.description;
        if (description == null) {
            writer.nullValue();
        } else {
            jsonAdapter.write(writer, customScalarAdapters, description);
        }
        writer.name("isCompleted");
        RequestHelpers.writeNullableField(taskListItem.isCompleted, Adapters.BOOLEAN, writer, customScalarAdapters, "phoneChannel");
        NullableAdapter2 channelAdapter = new NullableAdapter2(PhoneChannelAdapter.INSTANCE, false);
        PhoneChannelSummary channel = taskListItem.phoneChannel;
        if (channel == null) {
            writer.nullValue();
        } else {
            channelAdapter.write(writer, customScalarAdapters, channel);
        }
        writer.name("assignedTo");
        NullableAdapter2 assignedToAdapter = new NullableAdapter2(UserSerializer3.instance, false);
        AssignedTo assignedTo = taskListItem.assignedTo;
        if (assignedTo == null) {
            writer.nullValue();
        } else {
            assignedToAdapter.write(writer, customScalarAdapters, assignedTo);
        }
        writer.name("conversation");
        NullableAdapter2 conversationAdapter = new NullableAdapter2(ConversationAdapter.INSTANCE, false);
        Conversation5 conversation = taskListItem.conversation;
        if (conversation == null) {
            writer.nullValue();
        } else {
            conversationAdapter.write(writer, customScalarAdapters, conversation);
        }
        writer.name("dueDate");
        JsonAdapter jsonAdapter2 = HomeComposablesKt.emptyState;
        Instant dueDate = taskListItem.dueDate;
        if (dueDate == null) {
            writer.nullValue();
        } else {
            jsonAdapter2.write(writer, customScalarAdapters, dueDate);
        }
    }
}
