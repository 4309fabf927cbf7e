/*
 * Encodes and decodes CallQuality2 as a seven-element kotlinx.serialization structure whose
 * element indices are fixed by the descriptor built in the static block. serialize writes all
 * seven elements in index order. deserialize reads them in that order when the decoder allows
 * sequential decoding; otherwise it loops over element indices and tracks which arrived in a bit
 * mask. Elements 1 and 6 use serializers taken lazily from CallQuality2.lazyChildSerializers, and
 * all three methods use the same array positions.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CallQualitySerializer implements GeneratedSerializer {
    public static final CallQualitySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        final Lazy[] lazySerializers = CallQuality2.lazyChildSerializers;
        // Array order must match descriptor indices 0 to 6: string, lazy serializer, two longs,
        // boolean, string, lazy serializer.
        return new KSerializer[] { StringSerializer.INSTANCE, (KSerializer)lazySerializers[1].getValue(), LongSerializer.INSTANCE, LongSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer)lazySerializers[6].getValue() };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        int readMore = 1;
        final SerialDescriptor descriptor = CallQualitySerializer.descriptor;
        // beginStructure and endStructure bracket every element read, on both the sequential and
        // the indexed path.
        final CompositeDecoder structure = decoder.beginStructure(descriptor);
        final Lazy[] lazySerializers = CallQuality2.lazyChildSerializers;
        final boolean decodeSequentially = structure.decodeSequentially();
        long warningsDuration = 0L;
        String callId = null;
        List issues = null;
        List network = null;
        String audioInterface = null;
        boolean networkInterruption = false;
        // Bit i is set once element i has been decoded. The mask goes to the CallQuality2
        // constructor with the values, while absent primitives keep 0 or false and absent objects
        // stay null.
        int seenFields = 0;
        long duration = 0L;
        if (decodeSequentially) {
            callId = structure.decodeStringElement(descriptor, 0);
            issues = (List)structure.decodeSerializableElement(descriptor, 1, (DeserializationStrategy)lazySerializers[1].getValue(), null);
            duration = structure.decodeLongElement(descriptor, 2);
            warningsDuration = structure.decodeLongElement(descriptor, 3);
            networkInterruption = structure.decodeBooleanElement(descriptor, 4);
            audioInterface = structure.decodeStringElement(descriptor, 5);
            network = (List)structure.decodeSerializableElement(descriptor, 6, (DeserializationStrategy)lazySerializers[6].getValue(), null);
            // 127 is 0x7F, all seven bits set, since the sequential path reads every element.
            seenFields = 127;
        }
        else {
            while (readMore != 0) {
                // The decoder reports the next present element index in any order, or -1 once the
                // structure has no more elements.
                final int decodeElementIndex = structure.decodeElementIndex(descriptor);
                switch (decodeElementIndex) {
                    default: {
                        CompositeAdapter.throwUnknownField(decodeElementIndex);
                        return null;
                    }
                    case -1: {
                        readMore = 0;
                        continue;
                    }
                    // Example of the mask: input holding only callId and duration sets bits 0x1
                    // and 0x4, giving 5.
                    case 0: {
                        callId = structure.decodeStringElement(descriptor, 0);
                        seenFields |= 0x1;
                        continue;
                    }
                    case 1: {
                        // The earlier list is passed as the previous value, so a repeated issues
                        // element lets the deserializer merge with it instead of starting fresh;
                        // network does the same.
                        issues = (List)structure.decodeSerializableElement(descriptor, 1, (DeserializationStrategy)lazySerializers[1].getValue(), issues);
                        seenFields |= 0x2;
                        continue;
                    }
                    case 2: {
                        duration = structure.decodeLongElement(descriptor, 2);
                        seenFields |= 0x4;
                        continue;
                    }
                    case 3: {
                        warningsDuration = structure.decodeLongElement(descriptor, 3);
                        seenFields |= 0x8;
                        continue;
                    }
                    case 4: {
                        networkInterruption = structure.decodeBooleanElement(descriptor, 4);
                        seenFields |= 0x10;
                        continue;
                    }
                    case 5: {
                        audioInterface = structure.decodeStringElement(descriptor, 5);
                        seenFields |= 0x20;
                        continue;
                    }
                    case 6: {
                        network = (List)structure.decodeSerializableElement(descriptor, 6, (DeserializationStrategy)lazySerializers[6].getValue(), network);
                        seenFields |= 0x40;
                        continue;
                    }
                }
            }
        }
        // Closes the structure on either path before the object is built.
        structure.endStructure(descriptor);
        return new CallQuality2(seenFields, callId, issues, duration, warningsDuration, networkInterruption, audioInterface, network);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return CallQualitySerializer.descriptor;
    }

    /**
     * Writes every element unconditionally, using the same indices and lazy serializer slots as
     * deserialize, so the output always contains all seven elements.
     */
    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final CallQuality2 value = (CallQuality2)o;
        final SerialDescriptor descriptor = CallQualitySerializer.descriptor;
        final CompositeEncoder structure = encoder.beginStructure(descriptor);
        final Lazy[] lazySerializers = CallQuality2.lazyChildSerializers;
        // callId and audioInterface go through encodeStringElement, which takes non-null strings.
        structure.encodeStringElement(descriptor, 0, value.callId);
        structure.encodeSerializableElement(descriptor, 1, (SerializationStrategy)lazySerializers[1].getValue(), value.issues);
        structure.encodeLongElement(descriptor, 2, value.duration);
        structure.encodeLongElement(descriptor, 3, value.warningsDuration);
        structure.encodeBooleanElement(descriptor, 4, value.networkInterruption);
        structure.encodeStringElement(descriptor, 5, value.audioInterface);
        structure.encodeSerializableElement(descriptor, 6, (SerializationStrategy)lazySerializers[6].getValue(), value.network);
        structure.endStructure(descriptor);
    }

    static {
        INSTANCE = new CallQualitySerializer();
        // The descriptor carries the serial name, this serializer and seven elements. The order of
        // the addElement calls sets indices 0 to 6, and isOptional false declares each element
        // required.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.request.account.FeedbackRequest.CallQuality", INSTANCE, 7);
        generatedDescriptor.addElement("callId", false);
        generatedDescriptor.addElement("issues", false);
        generatedDescriptor.addElement("duration", false);
        generatedDescriptor.addElement("warningsDuration", false);
        generatedDescriptor.addElement("networkInterruption", false);
        generatedDescriptor.addElement("audioInterface", false);
        generatedDescriptor.addElement("network", false);
        descriptor = generatedDescriptor;
    }
}
