/*
 * Reads and writes a call-quality feedback record as a seven-element structure through
 * kotlinx.serialization. A single shared descriptor, built once in the static block, fixes each
 * element's name and index, and childSerializers, deserialize and serialize all use those same
 * indices 0 to 6. The list-valued elements 1, 5 and 6 take their serializers from
 * CallQuality.lazySerializers, while the string, the boolean and the two durations use fixed
 * built-in serializers. Decoding collects a bit mask of the elements it saw and passes it to the
 * CallQuality constructor together with the values.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.time.Duration;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DurationSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

// Serializer for the CallQuality feedback payload.
public final class CallQualitySerializer2 implements GeneratedSerializer {
    /**
     * Declared before the static block, so it is already set when passed to the descriptor
     * constructor there.
     */
    public static final CallQualitySerializer2 INSTANCE = new CallQualitySerializer2();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor callQualityDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.feature.feedback.FeedbackSerializable.CallQuality",
                INSTANCE, 7);
        // The false flag marks each element as not optional, so all seven names are required by
        // the descriptor.
        callQualityDescriptor.addElement("callSid", false);
        callQualityDescriptor.addElement("issues", false);
        callQualityDescriptor.addElement("duration", false);
        callQualityDescriptor.addElement("warningsDuration", false);
        callQualityDescriptor.addElement("wasNetworkInterruption", false);
        callQualityDescriptor.addElement("selectedAudioDeviceHistory", false);
        callQualityDescriptor.addElement("networkHistory", false);
        descriptor = callQualityDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries must line up with the descriptor indices; getValue forces the lazily created
        // serializers for slots 1, 5 and 6.
        Lazy[] lazySerializers = CallQuality.lazySerializers;
        Object[] serializers = new KSerializer[7];
        serializers[0] = StringSerializer.INSTANCE;
        serializers[1] = lazySerializers[1].getValue();
        DurationSerializer durationSerializer = DurationSerializer.INSTANCE;
        serializers[2] = durationSerializer;
        serializers[3] = durationSerializer;
        serializers[4] = BooleanSerializer.INSTANCE;
        serializers[5] = lazySerializers[5].getValue();
        serializers[6] = lazySerializers[6].getValue();
        return (KSerializer[]) serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // getClass serves only to fail fast with a NullPointerException when decoder is null.
        decoder.getClass();
        SerialDescriptor descriptor = CallQualitySerializer2.descriptor;
        // The same descriptor must be used for beginStructure, every element call and
        // endStructure.
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        Lazy[] lazySerializers = CallQuality.lazySerializers;
        // When the format reports sequential decoding, all elements are read in index order
        // without asking for indices.
        boolean sequential = composite.decodeSequentially();
        List audioDeviceHistory = null;
        List networkHistory;
        String callSid;
        Duration warningsDuration;
        boolean wasNetworkInterruption;
        Duration duration;
        int seenMask;
        List issues;
        if (sequential) {
            callSid = composite.decodeStringElement(descriptor, 0);
            issues = (List) composite.decodeSerializableElement(descriptor, 1, (DeserializationStrategy) lazySerializers[1].getValue(), null);
            DurationSerializer durationSerializer = DurationSerializer.INSTANCE;
            duration = composite.decodeSerializableElement(descriptor, 2, durationSerializer, null);
            warningsDuration = composite.decodeSerializableElement(descriptor, 3, durationSerializer, null);
            wasNetworkInterruption = composite.decodeBooleanElement(descriptor, 4);
            audioDeviceHistory = (List) composite.decodeSerializableElement(descriptor, 5, (DeserializationStrategy) lazySerializers[5].getValue(), null);
            networkHistory = (List) composite.decodeSerializableElement(descriptor, 6, (DeserializationStrategy) lazySerializers[6].getValue(), null);
            // 127 has bits 0 through 6 set, recording all seven elements as present.
            seenMask = 127;
        } else {
            boolean reading = true;
            wasNetworkInterruption = false;
            seenMask = 0;
            networkHistory = null;
            issues = null;
            callSid = null;
            warningsDuration = null;
            duration = null;
            while (reading) {
                // decodeElementIndex yields the next element's index in input order, or -1 once
                // the structure is exhausted.
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        callSid = composite.decodeStringElement(descriptor, 0);
                        // Each element sets bit 1 << index; for example, input holding only
                        // callSid and duration leaves seenMask at 1 | 4 = 5.
                        seenMask |= 1;
                        continue;
                    case 1:
                        // The value read so far is passed as the previous value, so a repeated
                        // element is decoded with the earlier result available.
                        issues = (List) composite.decodeSerializableElement(descriptor, 1,
                                (DeserializationStrategy) lazySerializers[1].getValue(), issues);
                        seenMask |= 2;
                        continue;
                    case 2:
                        duration = composite.decodeSerializableElement(descriptor, 2, DurationSerializer.INSTANCE,
                                duration);
                        seenMask |= 4;
                        continue;
                    case 3:
                        warningsDuration = composite.decodeSerializableElement(descriptor, 3, DurationSerializer.INSTANCE,
                                warningsDuration);
                        seenMask |= 8;
                        continue;
                    case 4:
                        wasNetworkInterruption = composite.decodeBooleanElement(descriptor, 4);
                        seenMask |= 0x10;
                        continue;
                    case 5:
                        audioDeviceHistory = (List) composite.decodeSerializableElement(descriptor, 5,
                                (DeserializationStrategy) lazySerializers[5].getValue(), audioDeviceHistory);
                        seenMask |= 0x20;
                        continue;
                    case 6:
                        networkHistory = (List) composite.decodeSerializableElement(descriptor, 6,
                                (DeserializationStrategy) lazySerializers[6].getValue(), networkHistory);
                        seenMask |= 0x40;
                        continue;
                    default:
                        // Any index outside 0 to 6 is handed to SerializationErrors.unknownField.
                        SerializationErrors.unknownField(index);
                        return null;
                }
            }
        }
        // endStructure runs on both paths before the record is built, closing the structure opened
        // by beginStructure.
        composite.endStructure(descriptor);
        // The mask goes first, so the constructor learns which of the seven elements were actually
        // read.
        return new CallQuality(seenMask, callSid, issues, duration, warningsDuration, wasNetworkInterruption, audioDeviceHistory, networkHistory);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        CallQuality value = (CallQuality) o;
        // As in deserialize, getClass on encoder and on value throws at once if either is null.
        encoder.getClass();
        value.getClass();
        SerialDescriptor descriptor = CallQualitySerializer2.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        Lazy[] lazySerializers = CallQuality.lazySerializers;
        // Every element is written, in index order, with no check for default values.
        composite.encodeStringElement(descriptor, 0, value.callSid);
        composite.encodeSerializableElement(descriptor, 1, (SerializationStrategy) lazySerializers[1].getValue(), value.issues);
        DurationSerializer durationSerializer = DurationSerializer.INSTANCE;
        // The record keeps durations in unboxed form, so Duration.box_impl wraps each one before
        // DurationSerializer sees it.
        composite.encodeSerializableElement(descriptor, 2, durationSerializer, Duration.box_impl(value.duration));
        composite.encodeSerializableElement(descriptor, 3, durationSerializer, Duration.box_impl(value.warningsDuration));
        composite.encodeBooleanElement(descriptor, 4, value.wasNetworkInterruption);
        composite.encodeSerializableElement(descriptor, 5, (SerializationStrategy) lazySerializers[5].getValue(), value.selectedAudioDeviceHistory);
        composite.encodeSerializableElement(descriptor, 6, (SerializationStrategy) lazySerializers[6].getValue(), value.networkHistory);
        composite.endStructure(descriptor);
    }
}
