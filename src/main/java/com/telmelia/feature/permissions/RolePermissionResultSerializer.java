/*
 * Converts RolePermissionResult to and from kotlinx.serialization formats as a structure of two
 * required elements: an AndroidRole at index 0 and a RolePermissionResult.State at index 1. Both
 * element serializers come lazily from RolePermissionResult.$childSerializers, and one shared
 * INSTANCE holds the static descriptor. Decoding reads the elements either in fixed order or by
 * index. It records which ones arrived in a bit mask, which it passes to the RolePermissionResult
 * constructor with the values.
 */
package com.telmelia.feature.permissions;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;


public final class RolePermissionResultSerializer implements GeneratedSerializer {
    public static final RolePermissionResultSerializer INSTANCE = new RolePermissionResultSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The structure is named with the fully qualified class name; the two addElement calls fix
        // role at index 0 and state at index 1, and false marks each as required.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.telmelia.feature.permissions.RolePermissionResult",
                INSTANCE, 2);
        serialDesc.addElement("role", false);
        serialDesc.addElement("state", false);
        descriptor = serialDesc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] childSerializers = RolePermissionResult.$childSerializers;
        // Both entries resolve their lazy serializers here, slot 0 for the role and slot 1 for the
        // state.
        return new KSerializer[]{(KSerializer) childSerializers[0].getValue(), (KSerializer) childSerializers[1].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = RolePermissionResultSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Lazy[] childSerializers = RolePermissionResult.$childSerializers;
        AndroidRole role;
        RolePermissionResult.State state;
        int seenElements;
        // Sequential mode decodes role and then state with no previous value, and sets the mask to
        // 3 because both bits are known to be present.
        if (input.decodeSequentially()) {
            role = (AndroidRole) input.decodeSerializableElement(descriptor, 0,
                    (DeserializationStrategy) childSerializers[0].getValue(), null);
            state = (RolePermissionResult.State) input.decodeSerializableElement(descriptor, 1,
                    (DeserializationStrategy) childSerializers[1].getValue(), null);
            seenElements = 3;
        } else {
            int reading = 1;
            seenElements = 0;
            state = null;
            role = null;
            while (reading != 0) {
                // -1 finishes the loop; 0 and 1 each read their element and set bit 1 or bit 2,
                // and any other index throws UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            // A repeated state is decoded with the earlier state passed in as the
                            // previous value.
                            state = (RolePermissionResult.State) input.decodeSerializableElement(descriptor, 1,
                                    (DeserializationStrategy) childSerializers[1].getValue(), state);
                            seenElements |= 2;
                            continue;
                        }
                        throw new UnknownFieldException(index);
                    }
                    // Likewise, a repeated role gets the earlier role as its previous value
                    // instead of being ignored.
                    role = (AndroidRole) input.decodeSerializableElement(descriptor, 0,
                            (DeserializationStrategy) childSerializers[0].getValue(), role);
                    seenElements |= 1;
                    continue;
                }
                reading = 0;
            }
        }
        input.endStructure(descriptor);
        // Example: input with only state leaves role null and the mask at 2, and the constructor
        // receives exactly that.
        return new RolePermissionResult(seenElements, role, state);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RolePermissionResult result = (RolePermissionResult) obj;
        SerialDescriptor descriptor = RolePermissionResultSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        Lazy[] childSerializers = RolePermissionResult.$childSerializers;
        // Role is written before state, matching the descriptor indices, with the same lazy
        // serializers used for decoding.
        output.encodeSerializableElement(descriptor, 0, (SerializationStrategy) childSerializers[0].getValue(), result.role);
        output.encodeSerializableElement(descriptor, 1, (SerializationStrategy) childSerializers[1].getValue(), result.state);
        output.endStructure(descriptor);
    }
}
