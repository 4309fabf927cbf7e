/*
 * Converts scheduled message bodies to and from kotlinx.serialization formats as a four-element
 * structure of activityId, from, message and to, all flagged as not optional. The list serializer
 * for to comes from the lazy array ScheduledMessageBody.childSerializers at index 3 and is fetched
 * through getValue wherever it is needed, while from and message use their own singleton
 * serializers. Decoding reads all four in order when the format allows, otherwise it loops over
 * the reported indices and records each one in a bit mask passed to the ScheduledMessageBody
 * constructor; encoding always writes all four.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ScheduledMessageBodySerializer implements GeneratedSerializer {
    /**
     * Created before the static block, which passes this reference to the descriptor constructor.
     */
    public static final ScheduledMessageBodySerializer INSTANCE = new ScheduledMessageBodySerializer();
    private static final SerialDescriptor descriptor;

    @Override public KSerializer[] childSerializers() {
        // Only the entry at index 3 is read here; getValue creates the list serializer on first
        // use and returns the same one afterwards.
        Lazy[] lazySerializers = ScheduledMessageBody.childSerializers;
        // Order follows element indices 0 to 3 and must match the descriptor and both codec
        // methods.
        return new KSerializer[] {StringSerializer.INSTANCE, ScheduledMessageFromSerializer.INSTANCE, ScheduledMessageSerializer.INSTANCE, (KSerializer)lazySerializers[3].getValue()};
    }

    @Override public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = ScheduledMessageBody.childSerializers;
        ScheduledMessage message;
        // bit mask of the elements that were read
        int mask;
        String activityId;
        ScheduledMessageFrom from;
        List to;
        // Sequential formats supply all four elements in order, so each is read directly with a
        // null previous value.
        if(compositeDecoder.decodeSequentially()) {
            String decodedActivityId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            from = (ScheduledMessageFrom)compositeDecoder.decodeSerializableElement(serialDescriptor, 1, ScheduledMessageFromSerializer.INSTANCE, (Object)null);
            message = (ScheduledMessage)compositeDecoder.decodeSerializableElement(serialDescriptor, 2, ScheduledMessageSerializer.INSTANCE, (Object)null);
            to = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 3, (DeserializationStrategy)lazySerializers[3].getValue(), (Object)null);
            activityId = decodedActivityId;
            // 15 sets the four low bits, one per element, because this path reads them all.
            mask = 15;
        } else {
            message = null;
            from = null;
            to = null;
            activityId = null;
            // Otherwise everything starts null with no bits set, and the loop fills whatever
            // elements the format reports.
            mask = 0;

            while(true) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if(index == -1) {
                    break;
                }

                // The nested checks send index 0 to activityId, 1 to from, 2 to message and 3 to
                // the list; any other value reaches the error branch.
                if(index != 0) {
                    if(index != 1) {
                        if(index != 2) {
                            if(index != 3) {
                                // An unknown index is passed to SerialErrors.unknownField and
                                // deserialize returns null instead of a body.
                                SerialErrors.unknownField(index);
                                return null;
                            }

                            to = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 3, (DeserializationStrategy)lazySerializers[3].getValue(), to);
                            // Each element sets bit 2 to its index; input holding only activityId
                            // and to would give 1 | 8 = 9.
                            mask |= 8;
                        } else {
                            message = (ScheduledMessage)compositeDecoder.decodeSerializableElement(serialDescriptor, 2, ScheduledMessageSerializer.INSTANCE, message);
                            mask |= 4;
                        }
                    } else {
                        from = (ScheduledMessageFrom)compositeDecoder.decodeSerializableElement(serialDescriptor, 1, ScheduledMessageFromSerializer.INSTANCE, from);
                        mask |= 2;
                    }
                } else {
                    activityId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                }
            }
        }

        compositeDecoder.endStructure(serialDescriptor);
        // A clear bit marks an element that never arrived; the constructor receives the mask
        // together with the values.
        return new ScheduledMessageBody(mask, activityId, from, message, to);
    }

    @Override public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * No element is skipped here: all four are flagged as not optional, so each is written in
     * index order; obj must be a ScheduledMessageBody or the cast throws.
     */
    @Override public void serialize(Encoder encoder, Object obj) {
        ScheduledMessageBody value = (ScheduledMessageBody)obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = ScheduledMessageBody.childSerializers;
        String activityId = value.activityId;
        ScheduledMessageFrom from = value.from;
        ScheduledMessage message = value.message;
        List to = value.to;
        compositeEncoder.encodeStringElement(serialDescriptor, 0, activityId);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, ScheduledMessageFromSerializer.INSTANCE, from);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 2, ScheduledMessageSerializer.INSTANCE, message);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 3, (SerializationStrategy)lazySerializers[3].getValue(), to);
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        // Declares four elements, none optional, whose addElement order fixes indices 0 to 3; the
        // count argument must match.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.response.communication.ScheduledMessageResponse.Body", INSTANCE, 4);
        pluginDescriptor.addElement("activityId", false);
        pluginDescriptor.addElement("from", false);
        pluginDescriptor.addElement("message", false);
        pluginDescriptor.addElement("to", false);
        descriptor = pluginDescriptor;
    }
}
