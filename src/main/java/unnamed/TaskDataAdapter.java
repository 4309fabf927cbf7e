/*
 * Apollo adapter for a TaskData that combines __typename and id with a TaskListItem read from the
 * same JSON object. fromJson reads its two keys, rewinds the reader, and lets TaskJsonAdapter read
 * the whole object again for the item. It then checks that both keys were present. toJson writes
 * __typename and id, then writes the item's fields into the same object rather than nesting them.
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
import kotlin.time.Instant;

public final class TaskDataAdapter implements Adapter {

    public static final TaskDataAdapter INSTANCE = new TaskDataAdapter();
    /**
     * Keys read by this adapter itself: index 0 is __typename and index 1 is id.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "id"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        String typename = null;
        reader.getClass();
        config.getClass();
        String id = null;
        // Runs until selectName gives anything other than 0 or 1. A repeated key overwrites the
        // earlier string.
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                typename = (String) Adapters.StringAdapter.fromJson(reader, config);
            } else if (index != 1) {
                break;
            } else {
                id = (String) Adapters.StringAdapter.fromJson(reader, config);
            }
        }
        // rewind goes back to the start of the current object, so TaskJsonAdapter can read every
        // field again, including the two consumed above. Without it the item would be parsed from
        // the reader's current position instead.
        reader.rewind();
        TaskListItem task = TaskJsonAdapter.fromJson(reader, config);
        // The presence checks run only after the item has been read. A missing __typename is
        // reported before a missing id.
        if (typename == null) {
            Assertions.missingField(reader, "__typename");
            throw null;
        } else if (id != null) {
            return new TaskData(typename, id, task);
        } else {
            Assertions.missingField(reader, "id");
            throw null;
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        TaskData taskData = (TaskData) value;
        writer.getClass();
        customScalarAdapters.getClass();
        taskData.getClass();
        // The wrapper's own keys come first. The item's fields follow at the same level, beginning
        // with the item's own id.
        writer.name("__typename");
        Adapter adapter = Adapters.StringAdapter;
        adapter.toJson(writer, customScalarAdapters, taskData.typename);
        writer.name("id");
        adapter.toJson(writer, customScalarAdapters, taskData.id);
        List taskResponseNames = TaskJsonAdapter.FIELD_NAMES;
        TaskListItem taskListItem = taskData.taskListItem;
        writer.getClass();
        customScalarAdapters.getClass();
        taskListItem.getClass();
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, taskListItem.id);
        writer.name("title");
        Adapter jsonAdapter = Adapters.NullableStringAdapter;
        // title goes through ErrorAwareAdapter around NullableStringAdapter, while description
        // uses the plain nullable adapter. Each nullable field writes an explicit JSON null
        // instead of being left out.
        ErrorAwareAdapter nullableTitleAdapter = new ErrorAwareAdapter(jsonAdapter);
        String title = taskListItem.title;
        if (title == null) {
            writer.nullValue();
        } else {
            nullableTitleAdapter.toJson(writer, customScalarAdapters, title);
        }
        writer.name("description");
        String description = taskListItem.description;
        if (description == null) {
            writer.nullValue();
        } else {
            jsonAdapter.toJson(writer, customScalarAdapters, description);
        }
        writer.name("isCompleted");
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, taskListItem.isCompleted); writer.name("phoneChannel");
        // The nested object fields phoneChannel, assignedTo and conversation each use a new
        // ObjectAdapter with false around their own field adapter. A null value writes JSON null.
        ObjectAdapter channelAdapter = new ObjectAdapter(ContactInfoAdapter.INSTANCE, false);
        PhoneChannelSummary channel = taskListItem.phoneChannel;
        if (channel == null) {
            writer.nullValue();
        } else {
            channelAdapter.toJson(writer, customScalarAdapters, channel);
        }
        writer.name("assignedTo");
        ObjectAdapter assignedToAdapter = new ObjectAdapter(UserSerializer3.instance, false);
        AssignedTo assignedTo = taskListItem.assignedTo;
        if (assignedTo == null) {
            writer.nullValue();
        } else {
            assignedToAdapter.toJson(writer, customScalarAdapters, assignedTo);
        }
        writer.name("conversation");
        ObjectAdapter conversationAdapter = new ObjectAdapter(ConversationAdapter.INSTANCE, false);
        TaskConversation conversation = taskListItem.conversation;
        if (conversation == null) {
            writer.nullValue();
        } else {
            conversationAdapter.toJson(writer, customScalarAdapters, conversation);
        }
        writer.name("dueDate");
        // dueDate is an Instant written by InstantAdapter, or JSON null when unset.
        Adapter jsonAdapter2 = InstantAdapter.INSTANCE;
        Instant dueDate = taskListItem.dueDate;
        if (dueDate == null) {
            writer.nullValue();
        } else {
            jsonAdapter2.toJson(writer, customScalarAdapters, dueDate);
        }
    }
}
