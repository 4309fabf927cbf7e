/*
 * Converts PermissionResult to and from kotlinx.serialization formats as a structure of two
 * required elements: the permission string at index 0 and a PermissionResult.State at index 1. A
 * shared INSTANCE owns the static descriptor. The State serializer comes lazily from
 * PermissionResult.$childSerializers[1] and is used for both reading and writing. Decoding records
 * which elements arrived in a bit mask and hands that mask to the PermissionResult constructor
 * along with the values.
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
import kotlinx.serialization.internal.StringSerializer;


public final class PermissionResultSerializer implements GeneratedSerializer {
    public static final PermissionResultSerializer INSTANCE = new PermissionResultSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Passing false to addElement marks both elements as not optional; the element order here
        // fixes indices 0 and 1.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.telmelia.feature.permissions.PermissionResult",
                INSTANCE, 2);
        serialDesc.addElement("permission", false);
        serialDesc.addElement("state", false);
        descriptor = serialDesc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Touching index 1 resolves the lazy State serializer; index 0 is the plain string
        // serializer.
        Lazy[] childSerializers = PermissionResult.$childSerializers;
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) childSerializers[1].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = PermissionResultSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Lazy[] childSerializers = PermissionResult.$childSerializers;
        String permission;
        PermissionResult.State state;
        int seenElements;
        // In sequential mode both elements are read in index order and the mask is set to 3, bit 0
        // for permission and bit 1 for state.
        if (input.decodeSequentially()) {
            permission = input.decodeStringElement(descriptor, 0);
            state = (PermissionResult.State) input.decodeSerializableElement(descriptor, 1,
                    (DeserializationStrategy) childSerializers[1].getValue(), null);
            seenElements = 3;
        } else {
            int reading = 1;
            seenElements = 0;
            state = null;
            permission = null;
            while (reading != 0) {
                // -1 ends the loop; 0 or 1 reads that element, and any other index throws
                // UnknownFieldException. Example: input with state and then permission moves the
                // mask from 0 to 2 to 3.
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            // A repeated state element is decoded with the earlier value passed in
                            // as the previous one; a repeated permission simply overwrites.
                            state = (PermissionResult.State) input.decodeSerializableElement(descriptor, 1,
                                    (DeserializationStrategy) childSerializers[1].getValue(), state);
                            seenElements |= 2;
                            continue;
                        }
                        throw new UnknownFieldException(index);
                    }
                    permission = input.decodeStringElement(descriptor, 0);
                    seenElements |= 1;
                    continue;
                }
                reading = 0;
            }
        }
        input.endStructure(descriptor);
        // An element that never appeared stays null with its bit clear, e.g. mask 1 when only
        // permission was read.
        return new PermissionResult(seenElements, permission, state);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PermissionResult result = (PermissionResult) obj;
        SerialDescriptor descriptor = PermissionResultSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        Lazy[] childSerializers = PermissionResult.$childSerializers;
        // Writes elements in descriptor order, permission then state, using the same lazy State
        // serializer as decoding.
        output.encodeStringElement(descriptor, 0, result.permission);
        output.encodeSerializableElement(descriptor, 1, (SerializationStrategy) childSerializers[1].getValue(), result.state);
        output.endStructure(descriptor);
    }
}
