/*
 * Reads and writes a polymorphic task history event: a __typename plus one slot for each event
 * kind. fromJson first reads __typename, then for each of thirteen type conditions asks
 * AppUtils2.shouldAllow whether that fragment applies. For each one that passes, it rewinds the
 * reader and lets that kind's reader parse the whole object again; the results go into one
 * TaskHistoryEvent. The incoming reader must therefore support rewind. toJson writes __typename
 * and then each non-null slot's fields into the same enclosing object, in the same order that
 * fromJson reads them.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TaskEventJsonAdapter implements Adapter {
    public static final TaskEventJsonAdapter INSTANCE = new TaskEventJsonAdapter();
    /**
     * Only __typename is looked up. The loop stops at the first key that is not in this list, so
     * __typename must come first in the object, or it is treated as missing.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf((Object) "__typename");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // This stays null until the key is read, and it is what decides between building a result
        // and reporting an error.
        String __typename = null;
        while (reader.selectName(FIELD_NAMES) == 0) {
            __typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        if (__typename != null) {
            // a and b are read once from the scalar adapters and passed to every shouldAllow test
            // below, together with the typename.
            Set a = customScalarAdapters.falseVariables;
            Set b = customScalarAdapters.deferredFragmentIdentifiers;
            // each fragment is read only when the typename matches its condition
            OnTaskCreatedEvent onTaskCreatedEvent = null;
            // Several fragments may match one typename, and each match is read on its own. The
            // test also depends on the false variables and deferred fragment ids passed to
            // shouldAllow, so an unmatched fragment stays null.
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("TaskCreatedEvent"), a, __typename, b)) {
                // rewind takes the reader back to the start of the object, so the fragment reader
                // sees every field, including __typename, even though the loop above has already
                // consumed part of it.
                reader.rewind();
                onTaskCreatedEvent = CreationInfoAdapter.fromJson(reader, customScalarAdapters);
            }
            OnTaskCompletedEvent onTaskCompletedEvent = null;
            // Each test is independent of the others, and each passing test rewinds again. Several
            // slots can be filled for one typename, and a slot whose test fails stays null.
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("TaskCompletedEvent"), a, __typename, b)) {
                reader.rewind();
                onTaskCompletedEvent = CompletionInfoAdapter.fromJson(reader, customScalarAdapters);
            }
            OnTaskReopenedEvent onTaskReopenedEvent = null;
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("TaskReopenedEvent"), a, __typename, b)) {
                reader.rewind();
                onTaskReopenedEvent = ReopenedInfoAdapter.fromJson(reader, customScalarAdapters);
            }
            OnTaskAssignedEvent onTaskAssignedEvent = null;
            // The condition string is TaskAssignedToUserEvent. Its result fills the slot that
            // toJson reads back as onTaskAssignedToUserEvent and writes with
            // AssignmentAdapter2.writeAssignment.
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("TaskAssignedToUserEvent"), a, __typename, b)) {
                reader.rewind();
                onTaskAssignedEvent = AssignmentAdapter2.readAssignment(reader, customScalarAdapters);
            }
            TaskUnassignedFromUserEvent taskUnassignedFromUserEvent = null;
            // The reader method names differ between kinds (readUnassignedInfo,
            // deserializeRemoval, decode, readDeletion and others), but each takes the rewound
            // reader and the same scalar adapters.
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("TaskUnassignedFromUserEvent"), a, __typename, b)) {
                reader.rewind();
                taskUnassignedFromUserEvent = UnassignedSerializer.readUnassignedInfo(reader, customScalarAdapters);
            }
            OnTaskDueDateChangedEvent onTaskDueDateChangedEvent = null;
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("TaskDueDateChangedEvent"), a, __typename, b)) {
                reader.rewind();
                onTaskDueDateChangedEvent = DueDateChangedInfoAdapter.fromJson(reader, customScalarAdapters);
            }
            OnTaskDueDateRemovedEvent onTaskDueDateRemovedEvent = null;
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("TaskDueDateRemovedEvent"), a, __typename, b)) {
                reader.rewind();
                onTaskDueDateRemovedEvent = RemovedInfoAdapter.deserializeRemoval(reader, customScalarAdapters);
            }
            TaskInfoUpdatedEvent taskInfoUpdatedEvent = null;
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("TaskInfoUpdatedEvent"), a, __typename, b)) {
                reader.rewind();
                taskInfoUpdatedEvent = UpdateMetadataAdapter.decode(reader, customScalarAdapters);
            }
            TaskDeletedEvent taskDeletedEvent = null;
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("TaskDeletedEvent"), a, __typename, b)) {
                reader.rewind();
                taskDeletedEvent = DeletionInfoAdapter.readDeletion(reader, customScalarAdapters);
            }
            OnTaskLinkedToConversationActivityEvent onTaskLinkedToConversationActivityEvent = null;
            // This condition is tested separately from TaskLinkedToConversationEvent below, and
            // nothing here stops both conversation-link slots from being filled.
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("TaskLinkedToConversationActivityEvent"), a, __typename, b)) {
                reader.rewind();
                onTaskLinkedToConversationActivityEvent = ConversationLinkedByAdapter.fromJson(reader, customScalarAdapters);
            }
            TaskLinkedToConversationEvent taskLinkedToConversationEvent = null;
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("TaskLinkedToConversationEvent"), a, __typename, b)) {
                reader.rewind();
                taskLinkedToConversationEvent = ConversationLinkSerializer.readConversationLink(reader, customScalarAdapters);
            }
            OnTaskLinkedToPhoneChannelEvent onTaskLinkedToPhoneChannelEvent = null;
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("TaskLinkedToPhoneChannelEvent"), a, __typename, b)) {
                reader.rewind();
                onTaskLinkedToPhoneChannelEvent = PhoneChannelLinkAdapter.fromJson(reader, customScalarAdapters);
            }
            OnTaskUnlinkedFromConversationEvent onTaskUnlinkedFromConversationEvent = null;
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("TaskUnlinkedFromConversationEvent"), a, __typename, b)) {
                reader.rewind();
                onTaskUnlinkedFromConversationEvent = UnlinkedInfoAdapter.readUnlinkedInfo(reader, customScalarAdapters);
            }
            // The constructor arguments are positional. Their order must match TaskHistoryEvent's
            // parameters exactly, or the fragments land in the wrong slots.
            return new TaskHistoryEvent(__typename, onTaskCreatedEvent, onTaskCompletedEvent, onTaskReopenedEvent, onTaskAssignedEvent, taskUnassignedFromUserEvent, onTaskDueDateChangedEvent, onTaskDueDateRemovedEvent, taskInfoUpdatedEvent, taskDeletedEvent, onTaskLinkedToConversationActivityEvent, taskLinkedToConversationEvent, onTaskLinkedToPhoneChannelEvent, onTaskUnlinkedFromConversationEvent);
        }
        // This is reached only when no __typename was read at the front of the object.
        CoroutineErrors.throwIllegalStateMessage("__typename was not found");
        return null;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // The cast runs before the null check, so a value of another type fails with
        // ClassCastException, while a null value passes the cast and fails the check.
        TaskHistoryEvent value2 = (TaskHistoryEvent) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value2, "value");
        // No beginObject()/endObject() surrounds the fragment writers, so their fields land in the current object
        // next to __typename rather than nested.
        writer.name("__typename");
        // __typename goes out first, which matches what fromJson needs when it reads the written
        // object back.
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value2.__typename);
        OnTaskCreatedEvent onTaskCreatedEvent = value2.onTaskCreatedEvent;
        // A null slot writes nothing at all, so only fragments that were read, or set by the
        // caller, add fields to the output.
        if (onTaskCreatedEvent != null) {
            CreationInfoAdapter.write(writer, customScalarAdapters, onTaskCreatedEvent);
        }
        OnTaskCompletedEvent onTaskCompletedEvent = value2.onTaskCompletedEvent;
        if (onTaskCompletedEvent != null) {
            CompletionInfoAdapter.toJson(writer, customScalarAdapters, onTaskCompletedEvent);
        }
        OnTaskReopenedEvent onTaskReopenedEvent = value2.onTaskReopenedEvent;
        if (onTaskReopenedEvent != null) {
            ReopenedInfoAdapter.toJson(writer, customScalarAdapters, onTaskReopenedEvent);
        }
        OnTaskAssignedEvent onTaskAssignedEvent = value2.onTaskAssignedToUserEvent;
        if (onTaskAssignedEvent != null) {
            AssignmentAdapter2.writeAssignment(writer, customScalarAdapters, onTaskAssignedEvent);
        }
        TaskUnassignedFromUserEvent taskUnassignedFromUserEvent = value2.onTaskUnassignedFromUserEvent;
        if (taskUnassignedFromUserEvent != null) {
            UnassignedSerializer.writeUnassignedInfo(writer, customScalarAdapters, taskUnassignedFromUserEvent);
        }
        OnTaskDueDateChangedEvent onTaskDueDateChangedEvent = value2.onTaskDueDateChangedEvent;
        if (onTaskDueDateChangedEvent != null) {
            DueDateChangedInfoAdapter.toJson(writer, customScalarAdapters, onTaskDueDateChangedEvent);
        }
        OnTaskDueDateRemovedEvent onTaskDueDateRemovedEvent = value2.onTaskDueDateRemovedEvent;
        if (onTaskDueDateRemovedEvent != null) {
            RemovedInfoAdapter.serializeRemoval(writer, customScalarAdapters, onTaskDueDateRemovedEvent);
        }
        TaskInfoUpdatedEvent taskInfoUpdatedEvent = value2.onTaskInfoUpdatedEvent;
        if (taskInfoUpdatedEvent != null) {
            UpdateMetadataAdapter.encode(writer, customScalarAdapters, taskInfoUpdatedEvent);
        }
        TaskDeletedEvent taskDeletedEvent = value2.onTaskDeletedEvent;
        if (taskDeletedEvent != null) {
            DeletionInfoAdapter.writeDeletion(writer, customScalarAdapters, taskDeletedEvent);
        }
        OnTaskLinkedToConversationActivityEvent onTaskLinkedToConversationActivityEvent = value2.onTaskLinkedToConversationActivityEvent;
        if (onTaskLinkedToConversationActivityEvent != null) {
            ConversationLinkedByAdapter.toJson(writer, customScalarAdapters, onTaskLinkedToConversationActivityEvent);
        }
        TaskLinkedToConversationEvent taskLinkedToConversationEvent = value2.onTaskLinkedToConversationEvent;
        if (taskLinkedToConversationEvent != null) {
            ConversationLinkSerializer.writeConversationLink(writer, customScalarAdapters, taskLinkedToConversationEvent);
        }
        OnTaskLinkedToPhoneChannelEvent onTaskLinkedToPhoneChannelEvent = value2.onTaskLinkedToPhoneChannelEvent;
        if (onTaskLinkedToPhoneChannelEvent != null) {
            PhoneChannelLinkAdapter.toJson(writer, customScalarAdapters, onTaskLinkedToPhoneChannelEvent);
        }
        OnTaskUnlinkedFromConversationEvent onTaskUnlinkedFromConversationEvent = value2.onTaskUnlinkedFromConversationEvent;
        if (onTaskUnlinkedFromConversationEvent != null) {
            UnlinkedInfoAdapter.writeUnlinkedInfo(writer, customScalarAdapters, onTaskUnlinkedFromConversationEvent);
        }
    }
}
