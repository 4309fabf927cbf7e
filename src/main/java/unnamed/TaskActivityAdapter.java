/*
 * Apollo adapter for a task record whose JSON object holds both its own fields and task detail
 * fields. fromJson reads __typename, id and phoneChannel by name, then rewinds the reader and
 * hands the same object to TaskResponseAdapter for the details. A TaskRecord is built only when
 * both __typename and id were seen. toJson writes the record's three fields and then the detail
 * fields inline, writing an explicit null for each absent optional value.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.time.Instant;

public final class TaskActivityAdapter implements Adapter {

    public static final TaskActivityAdapter INSTANCE = new TaskActivityAdapter();

    /**
     * The order matters because selectName returns positions in this list: 0 is __typename, 1 is
     * id and 2 is phoneChannel.
     */
    public static final List<String> KEYS = CollectionsKt.listOf("__typename", "id", "phoneChannel");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters cacheCtx) throws IOException {
        String typeName = null;
        String id = null;
        PhoneChannel9 phoneChannel = null;
        while (true) {
            // Any result other than 0, 1 or 2 ends the loop, and a field that appears twice keeps
            // its last value.
            int idx = reader.selectName(KEYS);
            if (idx == 0) {
                typeName = (String) Adapters.StringAdapter.fromJson(reader, cacheCtx);
            } else if (idx == 1) {
                id = (String) Adapters.StringAdapter.fromJson(reader, cacheCtx);
            } else if (idx != 2) {
                break;
            } else {
                CurrencyAdapter phoneChannelAdapter = CurrencyAdapter.instance;
                // A new adapter chain is built each time phoneChannel is met: an ObjectAdapter,
                // made nullable, then wrapped by ErrorAwareAdapter.
                ErrorAwareAdapter nullableAdapter = new ErrorAwareAdapter(new NullableAdapter(new ObjectAdapter(phoneChannelAdapter, false)));
                try {
                    phoneChannel = (PhoneChannel9) nullableAdapter.fromJson(reader, cacheCtx);
                } catch (ApolloGraphQLException e) {
                    phoneChannel = null;
                }
            }
        }
        // rewind and read the task detail fields from the same object
        reader.rewind();
        // The details are parsed before the required checks, so a failure here surfaces even when
        // __typename or id is missing.
        TaskDetailFields taskDetailFields = TaskResponseAdapter.fromJson(reader, cacheCtx);

        // __typename is checked first, so when both are absent the reported missing field is
        // __typename, not id.
        if (typeName != null) {
            if (id != null) {
                return new TaskRecord(typeName, id, phoneChannel, taskDetailFields);
            }
            Assertions.missingField(reader, "id");
            throw null;
        }
        Assertions.missingField(reader, "__typename");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters cacheCtx, Object value) throws IOException {
        TaskRecord record = (TaskRecord) value;
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, cacheCtx, record.typeName);
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, cacheCtx, record.taskId);
        writer.name("phoneChannel");
        // Writing uses the object adapter with no nullable or error wrapper; the null branch below
        // takes the place of the nullable wrapper.
        Adapter phoneChannelAdapter = new ObjectAdapter(CurrencyAdapter.instance, false);
        PhoneChannel9 phoneChannel = record.phoneChannel;
        if (phoneChannel == null) {
            writer.nullValue();
        } else {
            phoneChannelAdapter.toJson(writer, cacheCtx, phoneChannel);
        }

        // task detail fields are written inline into the same object
        List<String> fields = TaskResponseAdapter.fieldNames;
        TaskDetailFields details = record.taskDetails;

        // id
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, cacheCtx, details.id);

        // title
        writer.name("title");
        Adapter textAdapter = Adapters.NullableStringAdapter;
        // Only title goes through ErrorAwareAdapter; description below uses the plain nullable
        // string adapter.
        ErrorAwareAdapter titleAdapter = new ErrorAwareAdapter(textAdapter);
        String title = details.title;
        if (title == null) {
            writer.nullValue();
        } else {
            titleAdapter.toJson(writer, cacheCtx, title);
        }

        // description
        writer.name("description");
        String description = details.description;
        if (description == null) {
            writer.nullValue();
        } else {
            textAdapter.toJson(writer, cacheCtx, description);
        }

        // descriptionSegments
        writer.name("descriptionSegments");
        // Unlike the optional fields, descriptionSegments has no null branch and is handed
        // straight to the list adapter.
        ObjectAdapter segmentAdapter = new ObjectAdapter(RawTextSegmentSerializer.INSTANCE, true);
        new ListAdapter(segmentAdapter).toJson(writer, cacheCtx, details.descriptionSegments);

        // isCompleted; the helper is given the next field name, "dueDate"
        writer.name("isCompleted");
        Adapters.BooleanAdapter.toJson(writer, cacheCtx, details.isCompleted); writer.name("dueDate");
        // The due date uses InstantAdapter directly; a missing date is written as an explicit
        // null.
        Adapter dueInstant = InstantAdapter.INSTANCE;
        Instant due = details.dueDate;
        if (due == null) {
            writer.nullValue();
        } else {
            dueInstant.toJson(writer, cacheCtx, due);
        }

        // conversation
        writer.name("conversation");
        // conversation, assignedTo and conversationActivity share one pattern: a fresh
        // ObjectAdapter built with true on every call, and a written null when the value is
        // absent.
        Adapter convAdapter = new ObjectAdapter(TypenameAdapter7.INSTANCE, true);
        Conversation4 conv = details.conversation;
        if (conv == null) {
            writer.nullValue();
        } else {
            convAdapter.toJson(writer, cacheCtx, conv);
        }

        // assignedTo
        writer.name("assignedTo");
        Adapter assAdapter = new ObjectAdapter(AssigneeAdapter.INSTANCE, true);
        TaskDetailAssignedTo assignedTo = details.assignedTo;
        if (assignedTo == null) {
            writer.nullValue();
        } else {
            assAdapter.toJson(writer, cacheCtx, assignedTo);
        }

        // conversationActivity
        writer.name("conversationActivity");
        Adapter activityAdapter = new ObjectAdapter(MessageAdapter3.instance, true);
        ConversationActivity act = details.conversationActivity;
        if (act == null) {
            writer.nullValue();
        } else {
            activityAdapter.toJson(writer, cacheCtx, act);
        }
    }
}
