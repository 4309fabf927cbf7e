package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TaskEventJsonAdapter implements dj {
    public static final TaskEventJsonAdapter INSTANCE = new TaskEventJsonAdapter();
    public static final List FIELD_NAMES = CollectionsKt.listOf((Object) "__typename");

    @Override
    public final Object p(t49 reader, di5 customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String __typename = null;
        // Only __typename is matched here. If it appears more than once, the last value is kept.
        while (reader.U0(FIELD_NAMES) == 0) {
            __typename = (String) StringBuilderHelper.readValue(oj.a, reader, customScalarAdapters);
        }
        // Without a typename no fragment can be chosen. The read then fails through
        // CoroutineErrors.throwIllegalStateMessage, and the null return after it is reached only
        // if that call returns.
        if (__typename != null) {
            Set a = customScalarAdapters.a;
            Set b = customScalarAdapters.b;
            // each fragment is read only when the typename matches its condition
            OnTaskCreatedEvent onTaskCreatedEvent = null;
            // Several fragments may match one typename, and each match is read on its own. The
            // test also depends on customScalarAdapters.a and .b, which are passed to tlh.j, so an
            // unmatched fragment stays null.
            if (tlh.j(tlh.w("TaskCreatedEvent"), a, __typename, b)) {
                reader.d0();
                onTaskCreatedEvent = CreationInfoAdapter.fromJson(reader, customScalarAdapters);
            }
            OnTaskCompletedEvent onTaskCompletedEvent = null;
            if (tlh.j(tlh.w("TaskCompletedEvent"), a, __typename, b)) {
                reader.d0();
                onTaskCompletedEvent = CompletionInfoAdapter.fromJson(reader, customScalarAdapters);
            }
            OnTaskReopenedEvent onTaskReopenedEvent = null;
            if (tlh.j(tlh.w("TaskReopenedEvent"), a, __typename, b)) {
                reader.d0();
                onTaskReopenedEvent = ReopenedInfoAdapter.fromJson(reader, customScalarAdapters);
            }
            OnTaskAssignedEvent onTaskAssignedEvent = null;
            if (tlh.j(tlh.w("TaskAssignedToUserEvent"), a, __typename, b)) {
                reader.d0();
                onTaskAssignedEvent = AssignmentAdapter2.fromJson(reader, customScalarAdapters);
            }
            TaskUnassignedFromUserEvent taskUnassignedFromUserEvent = null;
            if (tlh.j(tlh.w("TaskUnassignedFromUserEvent"), a, __typename, b)) {
                reader.d0();
                taskUnassignedFromUserEvent = UnassignedSerializer.fromJson(reader, customScalarAdapters);
            }
            OnTaskDueDateChangedEvent onTaskDueDateChangedEvent = null;
            if (tlh.j(tlh.w("TaskDueDateChangedEvent"), a, __typename, b)) {
                reader.d0();
                onTaskDueDateChangedEvent = DueDateChangedInfoAdapter.fromJson(reader, customScalarAdapters);
            }
            OnTaskDueDateRemovedEvent onTaskDueDateRemovedEvent = null;
            if (tlh.j(tlh.w("TaskDueDateRemovedEvent"), a, __typename, b)) {
                reader.d0();
                onTaskDueDateRemovedEvent = RemovedInfoAdapter.fromJson(reader, customScalarAdapters);
            }
            TaskInfoUpdatedEvent taskInfoUpdatedEvent = null;
            if (tlh.j(tlh.w("TaskInfoUpdatedEvent"), a, __typename, b)) {
                reader.d0();
                taskInfoUpdatedEvent = UpdateMetadataAdapter.decode(reader, customScalarAdapters);
            }
            TaskDeletedEvent taskDeletedEvent = null;
            if (tlh.j(tlh.w("TaskDeletedEvent"), a, __typename, b)) {
                reader.d0();
                taskDeletedEvent = DeletionInfoAdapter.readDeletion(reader, customScalarAdapters);
            }
            OnTaskLinkedToConversationActivityEvent onTaskLinkedToConversationActivityEvent = null;
            if (tlh.j(tlh.w("TaskLinkedToConversationActivityEvent"), a, __typename, b)) {
                reader.d0();
                onTaskLinkedToConversationActivityEvent = ConversationLinkedByAdapter.readFromJson(reader, customScalarAdapters);
            }
            TaskLinkedToConversationEvent taskLinkedToConversationEvent = null;
            if (tlh.j(tlh.w("TaskLinkedToConversationEvent"), a, __typename, b)) {
                reader.d0();
                taskLinkedToConversationEvent = ConversationLinkSerializer.readConversationLink(reader, customScalarAdapters);
            }
            OnTaskLinkedToPhoneChannelEvent onTaskLinkedToPhoneChannelEvent = null;
            if (tlh.j(tlh.w("TaskLinkedToPhoneChannelEvent"), a, __typename, b)) {
                reader.d0();
                onTaskLinkedToPhoneChannelEvent = PhoneChannelLinkAdapter.fromJson(reader, customScalarAdapters);
            }
            OnTaskUnlinkedFromConversationEvent onTaskUnlinkedFromConversationEvent = null;
            if (tlh.j(tlh.w("TaskUnlinkedFromConversationEvent"), a, __typename, b)) {
                reader.d0();
                onTaskUnlinkedFromConversationEvent = UnlinkedInfoAdapter.readUnlinkedInfo(reader, customScalarAdapters);
            }
            // The constructor is positional and the arguments follow the order of the checks
            // above. Reordering either side puts fragments into the wrong slots.
            return new TaskEventNode(__typename, onTaskCreatedEvent, onTaskCompletedEvent, onTaskReopenedEvent, onTaskAssignedEvent, taskUnassignedFromUserEvent, onTaskDueDateChangedEvent, onTaskDueDateRemovedEvent, taskInfoUpdatedEvent, taskDeletedEvent, onTaskLinkedToConversationActivityEvent, taskLinkedToConversationEvent, onTaskLinkedToPhoneChannelEvent, onTaskUnlinkedFromConversationEvent);
        }
        CoroutineErrors.throwIllegalStateMessage("__typename was not found");
        return null;
    }

    @Override
    public final void z(b59 writer, di5 customScalarAdapters, Object value) {
        TaskEventNode value2 = (TaskEventNode) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value2, "value");
        // No g()/p() surrounds the fragment writers, so their fields land in the current object
        // next to __typename rather than nested.
        writer.h0("__typename");
        oj.a.z(writer, customScalarAdapters, value2.typename);
        OnTaskCreatedEvent onTaskCreatedEvent = value2.onTaskCreatedEvent;
        if (onTaskCreatedEvent != null) {
            CreationInfoAdapter.toJson(writer, customScalarAdapters, onTaskCreatedEvent);
        }
        OnTaskCompletedEvent onTaskCompletedEvent = value2.onTaskCompletedEvent;
        if (onTaskCompletedEvent != null) {
            CompletionInfoAdapter.toJson(writer, customScalarAdapters, onTaskCompletedEvent);
        }
        OnTaskReopenedEvent onTaskReopenedEvent = value2.onTaskReopenedEvent;
        if (onTaskReopenedEvent != null) {
            ReopenedInfoAdapter.toJson(writer, customScalarAdapters, onTaskReopenedEvent);
        }
        OnTaskAssignedEvent onTaskAssignedEvent = value2.onTaskAssignedEvent;
        if (onTaskAssignedEvent != null) {
            AssignmentAdapter2.toJson(writer, customScalarAdapters, onTaskAssignedEvent);
        }
        TaskUnassignedFromUserEvent taskUnassignedFromUserEvent = value2.taskUnassignedFromUserEvent;
        if (taskUnassignedFromUserEvent != null) {
            UnassignedSerializer.toJson(writer, customScalarAdapters, taskUnassignedFromUserEvent);
        }
        OnTaskDueDateChangedEvent onTaskDueDateChangedEvent = value2.onTaskDueDateChangedEvent;
        if (onTaskDueDateChangedEvent != null) {
            DueDateChangedInfoAdapter.toJson(writer, customScalarAdapters, onTaskDueDateChangedEvent);
        }
        OnTaskDueDateRemovedEvent onTaskDueDateRemovedEvent = value2.onTaskDueDateRemovedEvent;
        if (onTaskDueDateRemovedEvent != null) {
            RemovedInfoAdapter.serializeRemoval(writer, customScalarAdapters, onTaskDueDateRemovedEvent);
        }
        TaskInfoUpdatedEvent taskInfoUpdatedEvent = value2.taskInfoUpdatedEvent;
        if (taskInfoUpdatedEvent != null) {
            UpdateMetadataAdapter.encode(writer, customScalarAdapters, taskInfoUpdatedEvent);
        }
        TaskDeletedEvent taskDeletedEvent = value2.taskDeletedEvent;
        if (taskDeletedEvent != null) {
            DeletionInfoAdapter.writeDeletion(writer, customScalarAdapters, taskDeletedEvent);
        }
        OnTaskLinkedToConversationActivityEvent onTaskLinkedToConversationActivityEvent = value2.onTaskLinkedToConversationActivityEvent;
        if (onTaskLinkedToConversationActivityEvent != null) {
            ConversationLinkedByAdapter.writeToJson(writer, customScalarAdapters, onTaskLinkedToConversationActivityEvent);
        }
        TaskLinkedToConversationEvent taskLinkedToConversationEvent = value2.taskLinkedToConversationEvent;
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
