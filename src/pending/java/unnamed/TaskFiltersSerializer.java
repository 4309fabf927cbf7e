/*
 * Converts TaskFilters to and from kotlinx.serialization form, using a descriptor of five optional
 * elements: selectedStatus, assignee, conversation, dueDateSelection and isTimeSensitive. The
 * element index is the shared key across the descriptor, childSerializers, deserialize and
 * serialize, so all four must keep the same order. Serializers for elements 0 and 3 come from the
 * TaskFilters.childSerializers lazy array, while assignee and conversation use their own
 * serializers wrapped as nullable. Decoding records which elements were read in a bit mask that is
 * passed to the TaskFilters constructor. Encoding skips elements that hold their default unless
 * the encoder asks for defaults.
 */
package unnamed;

import com.telmelia.featurev2.conversationpicker.ConversationPicker$Conversation;
import com.telmelia.featurev2.datepicker.DatePicker$Selection;
import com.telmelia.featurev2.phoneuserpicker.PhoneUserPicker$User;
import com.telmelia.featurev2.tasklist.TaskFilters;
import com.telmelia.featurev2.tasklist.TaskList$QuickFilter;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class TaskFiltersSerializer implements GeneratedSerializer {
    /**
     * The shared instance is created before the descriptor because the descriptor is built with a
     * reference to it.
     */
    public static final TaskFiltersSerializer instance;

    private static final SerialDescriptor descriptor;

    static {
        TaskFiltersSerializer taskFiltersSerializer = new TaskFiltersSerializer();
        instance = taskFiltersSerializer;
        // The serial name is the fully qualified TaskFilters class name, and the capacity matches
        // the five elements added below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.featurev2.tasklist.TaskFilters", taskFiltersSerializer, 5);
        // The true flag marks each element as optional, so input may omit any of them.
        pluginGeneratedSerialDescriptor.addElement("selectedStatus", true);
        pluginGeneratedSerialDescriptor.addElement("assignee", true);
        pluginGeneratedSerialDescriptor.addElement("conversation", true);
        pluginGeneratedSerialDescriptor.addElement("dueDateSelection", true);
        pluginGeneratedSerialDescriptor.addElement("isTimeSensitive", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The serializers for elements 0 and 3 are taken lazily from TaskFilters; the returned
        // array's order must match the descriptor indices.
        Lazy[] lazyArr = TaskFilters.childSerializers;
        KSerializer value = (KSerializer) lazyArr[0].getValue();
        KSerializer userSerializer = BuiltinSerializersKt.getNullable(PhoneUserPickerUserSerializer.INSTANCE);
        KSerializer conversationSerializer = BuiltinSerializersKt.getNullable(ConversationPickerConversationSerializer.INSTANCE);
        // Only the date selection is wrapped with getNullable here; the status serializer at index
        // 0 is used as is, and isTimeSensitive is a plain boolean.
        return new KSerializer[]{value, userSerializer, conversationSerializer, BuiltinSerializersKt.getNullable((KSerializer) lazyArr[3].getValue()), BooleanSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Lazy[] lazyArr;
        boolean isTimeSensitive;
        DatePicker$Selection selection;
        // Bit mask of the elements that were present in the input.
        int seenMask;
        ConversationPicker$Conversation conversation;
        PhoneUserPicker$User user;
        TaskList$QuickFilter quickFilter;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        lazyArr = TaskFilters.childSerializers;
        // A decoder that reads sequentially supplies all five elements in index order, so no index
        // lookup is done.
        if (beginStructure.decodeSequentially()) {
            quickFilter = (TaskList$QuickFilter) beginStructure.decodeSerializableElement(descriptor2, 0, (DeserializationStrategy) lazyArr[0].getValue(), null);
            user = (PhoneUserPicker$User) beginStructure.decodeNullableSerializableElement(descriptor2, 1, PhoneUserPickerUserSerializer.INSTANCE, null);
            conversation = (ConversationPicker$Conversation) beginStructure.decodeNullableSerializableElement(descriptor2, 2, ConversationPickerConversationSerializer.INSTANCE, null);
            selection = (DatePicker$Selection) beginStructure.decodeNullableSerializableElement(descriptor2, 3, (DeserializationStrategy) lazyArr[3].getValue(), null);
            isTimeSensitive = beginStructure.decodeBooleanElement(descriptor2, 4);
            // 31 is binary 11111: every element bit from 1 through 16 is set.
            seenMask = 31;
        } else {
            quickFilter = null;
            conversation = null;
            selection = null;
            user = null;
            isTimeSensitive = false;
            seenMask = 0;
            boolean decoding = true;
            while (decoding) {
                // Elements may arrive in any order or not at all; -1 means the structure has
                // ended.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    quickFilter = (TaskList$QuickFilter) beginStructure.decodeSerializableElement(descriptor2, 0, (DeserializationStrategy) lazyArr[0].getValue(), quickFilter);
                    // Each element sets its own bit, so input holding only assignee and
                    // isTimeSensitive ends with 2 | 16 = 18.
                    seenMask |= 1;
                } else if (decodeElementIndex == 1) {
                    user = (PhoneUserPicker$User) beginStructure.decodeNullableSerializableElement(descriptor2, 1, PhoneUserPickerUserSerializer.INSTANCE, user);
                    seenMask |= 2;
                } else if (decodeElementIndex == 2) {
                    conversation = (ConversationPicker$Conversation) beginStructure.decodeNullableSerializableElement(descriptor2, 2, ConversationPickerConversationSerializer.INSTANCE, conversation);
                    seenMask |= 4;
                } else if (decodeElementIndex == 3) {
                    selection = (DatePicker$Selection) beginStructure.decodeNullableSerializableElement(descriptor2, 3, (DeserializationStrategy) lazyArr[3].getValue(), selection);
                    seenMask |= 8;
                } else if (decodeElementIndex == 4) {
                    isTimeSensitive = beginStructure.decodeBooleanElement(descriptor2, 4);
                    seenMask |= 16;
                } else {
                    // Any other index is reported through SerializerErrors.unknownField, and the
                    // method returns null without calling endStructure.
                    SerializerErrors.unknownField(decodeElementIndex);
                    return null;
                }
            }
        }
        beginStructure.endStructure(descriptor2);
        // Elements never read keep the starting values set above (null or false), and the mask
        // tells which values were actually decoded.
        return new TaskFilters(seenMask, quickFilter, user, conversation, selection, isTimeSensitive);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // All five fields are read up front, so each element check below uses a local.
        TaskFilters taskFilters = (TaskFilters) value;
        boolean isTimeSensitive = taskFilters.isTimeSensitive;
        DatePicker$Selection dueDateSelection = taskFilters.dueDateSelection;
        ConversationPicker$Conversation conversation = taskFilters.conversation;
        PhoneUserPicker$User assignee = taskFilters.assignee;
        TaskList$QuickFilter selectedStatus = taskFilters.selectedStatus;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        Lazy[] lazyArr = TaskFilters.childSerializers;
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || selectedStatus != TaskList$QuickFilter.ToDo) {
            beginStructure.encodeSerializableElement(descriptor2, 0, (SerializationStrategy) lazyArr[0].getValue(), selectedStatus);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || assignee != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 1, PhoneUserPickerUserSerializer.INSTANCE, assignee);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || conversation != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 2, ConversationPickerConversationSerializer.INSTANCE, conversation);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 3) || dueDateSelection != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 3, (SerializationStrategy) lazyArr[3].getValue(), dueDateSelection);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 4) || isTimeSensitive) {
            beginStructure.encodeBooleanElement(descriptor2, 4, isTimeSensitive);
        }
        beginStructure.endStructure(descriptor2);
    }
}
