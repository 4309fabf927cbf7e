/*
 * Encodes and decodes ModifyParticipantRequest as a structure of five optional, nullable elements:
 * isMuted, onHold, role, isListener and coaching. The descriptor fixes each element's index, and
 * childSerializers gives each index its type. deserialize and serialize refer to elements by those
 * same indexes, so all four must change together. While decoding, the serializer records the
 * elements it has seen in a bitmask and passes it to the request's constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ModifyParticipantRequestSerializer implements GeneratedSerializer {
    public static final ModifyParticipantRequestSerializer INSTANCE = new ModifyParticipantRequestSerializer();
    /**
     * Built once in the static block and shared by every decode and encode.
     */
    private static final SerialDescriptor descriptor;
    
    static {
        // The 5 is the element count and must match the number of addElement calls below.
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.request.voice.ModifyParticipantRequest", INSTANCE, 5);
        // true marks the element as optional, so input may leave it out.
        pluginGeneratedSerialDescriptor.addElement("isMuted", true);
        pluginGeneratedSerialDescriptor.addElement("onHold", true);
        pluginGeneratedSerialDescriptor.addElement("role", true);
        pluginGeneratedSerialDescriptor.addElement("isListener", true);
        pluginGeneratedSerialDescriptor.addElement("coaching", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
    
    public KSerializer[] childSerializers() {
        final BooleanSerializer instance = BooleanSerializer.INSTANCE;
        final KSerializer nullable = BuiltinSerializersKt.getNullable(instance);
        final KSerializer nullable2 = BuiltinSerializersKt.getNullable(instance);
        final StringSerializer instance2 = StringSerializer.INSTANCE;
        // Position i must hold the serializer for element i: Boolean for 0, 1 and 3, and String
        // for 2 and 4, all made nullable.
        return new KSerializer[] { nullable, nullable2, BuiltinSerializersKt.getNullable(instance2), BuiltinSerializersKt.getNullable(instance), BuiltinSerializersKt.getNullable(instance2) };
    }
    
    @Override
    public Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = ModifyParticipantRequestSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        Boolean isListener;
        String coaching;
        int n;
        String role;
        Boolean onHold;
        Boolean isMuted;
        // decodeSequentially is true only for formats that supply every element in index order. In
        // that case all five elements are read without asking for indexes.
        if (beginStructure.decodeSequentially()) {
            final BooleanSerializer instance = BooleanSerializer.INSTANCE;
            isMuted = beginStructure.decodeNullableSerializableElement(descriptor, 0, instance, null);
            onHold = beginStructure.decodeNullableSerializableElement(descriptor, 1, instance, null);
            final StringSerializer instance2 = StringSerializer.INSTANCE;
            role = beginStructure.decodeNullableSerializableElement(descriptor, 2, instance2, null);
            isListener = beginStructure.decodeNullableSerializableElement(descriptor, 3, instance, null);
            coaching = beginStructure.decodeNullableSerializableElement(descriptor, 4, instance2, null);
            // All five bits are set, since 0b11111 is 31, so every element counts as seen.
            n = 31;
        }
        else {
            // n2 keeps the loop running, and n collects one bit per element seen, bit i for index
            // i.
            int n2 = 1;
            n = 0;
            isListener = null;
            coaching = null;
            role = null;
            onHold = null;
            isMuted = null;
            while (n2 != 0) {
                // decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE) when no elements
                // remain. Each known index decodes its element, sets its bit and continues.
                final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            if (decodeElementIndex != 2) {
                                if (decodeElementIndex != 3) {
                                    if (decodeElementIndex == 4) {
                                        // The current value is passed as the previous value, so a
                                        // key that appears twice is decoded with the earlier value
                                        // available.
                                        coaching = beginStructure.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, coaching);
                                        // 0x10 is bit 4. For example, input with only role and
                                        // coaching gives n = 0x4 | 0x10 = 20.
                                        n |= 0x10;
                                        continue;
                                    }
                                    // Any index outside 0 to 4 is handed to throwUnknownField, and
                                    // the method returns without building a request.
                                    SerializationErrors.throwUnknownField(decodeElementIndex);
                                    return null;
                                }
                                isListener = beginStructure.decodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, isListener);
                                n |= 0x8;
                                continue;
                            }
                            role = beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, role);
                            n |= 0x4;
                            continue;
                        }
                        onHold = beginStructure.decodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, onHold);
                        n |= 0x2;
                        continue;
                    }
                    isMuted = beginStructure.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, isMuted);
                    n |= 0x1;
                    continue;
                }
                n2 = 0;
            }
        }
        // endStructure runs on both paths before the object is built.
        beginStructure.endStructure(descriptor);
        // Elements that were never seen stay null, and their bits stay clear in n.
        return new ModifyParticipantRequest(n, isMuted, onHold, role, isListener, coaching);
    }
    
    public SerialDescriptor getDescriptor() {
        return ModifyParticipantRequestSerializer.descriptor;
    }
    
    /**
     * Reads the five fields first, then writes each element by index inside one structure, in
     * index order.
     */
    public void serialize(final Encoder encoder, final Object o) {
        final ModifyParticipantRequest modifyParticipantRequest = (ModifyParticipantRequest)o;
        final String coaching = modifyParticipantRequest.coaching;
        final Boolean isListener = modifyParticipantRequest.isListener;
        final String role = modifyParticipantRequest.role;
        final Boolean onHold = modifyParticipantRequest.onHold;
        final Boolean isMuted = modifyParticipantRequest.isMuted;
        final SerialDescriptor descriptor = ModifyParticipantRequestSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // An element is written when it is non-null, or when shouldEncodeElementDefault asks for
        // defaults. With the kotlinx Json default of encodeDefaults set to false, a request with
        // only isMuted=true writes just isMuted.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || isMuted != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, isMuted);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || onHold != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, onHold);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || role != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, role);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || isListener != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, isListener);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || coaching != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, coaching);
        }
        beginStructure.endStructure(descriptor);
    }
}
