/*
 * Converts ShardStats to and from kotlinx.serialization formats as a structure of four int
 * elements in the fixed order total, successful, skipped, failed. The static initializer builds
 * one descriptor, which getDescriptor, deserialize and serialize all share. Element indices 0 to 3
 * in every method must match its addElement order. Decoding builds a bit mask of the elements that
 * appeared and passes it to ShardStats ahead of the four values. Serializing writes all four
 * values unconditionally.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ShardSerializer implements GeneratedSerializer {
    /**
     * Single shared instance, created in the static initializer before the descriptor that refers
     * to it.
     */
    public static final ShardSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ShardSerializer shardSerializer = new ShardSerializer();
        INSTANCE = shardSerializer;
        // The element count 4 must equal the number of addElement calls that follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.response.communication.Shard", shardSerializer, 4);
        // Each element is added with optional set to false, marking all four as required in the
        // descriptor.
        pluginGeneratedSerialDescriptor.addElement("total", false);
        pluginGeneratedSerialDescriptor.addElement("successful", false);
        pluginGeneratedSerialDescriptor.addElement("skipped", false);
        pluginGeneratedSerialDescriptor.addElement("failed", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One IntSerializer per element, in descriptor order.
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{intSerializer, intSerializer, intSerializer, intSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        // Every path that finishes decoding pairs this with endStructure.
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        int seenMask = 0;
        int mask;
        int total;
        int successful;
        int skipped;
        int failed;
        // Formats that decode sequentially deliver every element in index order, so all four are
        // read directly.
        if (beginStructure.decodeSequentially()) {
            int decodedTotal = beginStructure.decodeIntElement(serialDescriptor, 0);
            int decodedSuccessful = beginStructure.decodeIntElement(serialDescriptor, 1);
            int decodedSkipped = beginStructure.decodeIntElement(serialDescriptor, 2);
            int decodedFailed = beginStructure.decodeIntElement(serialDescriptor, 3);
            // 15 is binary 1111: all four presence bits set.
            mask = 15;
            total = decodedTotal;
            successful = decodedSuccessful;
            skipped = decodedSkipped;
            failed = decodedFailed;
        } else {
            // Elements that never appear keep these zero defaults, and their mask bits stay clear.
            int decodedTotal = 0;
            int decodedFailed = 0;
            int decodedSuccessful = 0;
            int decodedSkipped = 0;
            boolean reading = true;
            while (reading) {
                // Elements may arrive in any order. Index 0 sets bit 1, index 1 sets bit 2, index
                // 2 sets bit 4 and index 3 sets bit 8. For example, reading only total and failed
                // gives mask 9, with successful and skipped left at 0.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop.
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            if (decodeElementIndex != 3) {
                                // Any other index goes to SerializationErrors.unknownField. If
                                // that call returns, the method yields null without calling
                                // endStructure.
                                SerializationErrors.unknownField(decodeElementIndex);
                                return null;
                            }
                            decodedFailed = beginStructure.decodeIntElement(serialDescriptor, 3);
                            seenMask |= 8;
                        } else {
                            decodedSkipped = beginStructure.decodeIntElement(serialDescriptor, 2);
                            seenMask |= 4;
                        }
                    } else {
                        decodedSuccessful = beginStructure.decodeIntElement(serialDescriptor, 1);
                        seenMask |= 2;
                    }
                } else {
                    decodedTotal = beginStructure.decodeIntElement(serialDescriptor, 0);
                    seenMask |= 1;
                }
            }
            // Copies the accumulated bits so both paths hand the same shape to the constructor.
            mask = seenMask;
            total = decodedTotal;
            successful = decodedSuccessful;
            skipped = decodedSkipped;
            failed = decodedFailed;
        }
        // Runs after both decoding paths so the format can consume the end of the structure.
        beginStructure.endStructure(serialDescriptor);
        // The mask is passed first, followed by the values in descriptor order.
        return new ShardStats(mask, total, successful, skipped, failed);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ShardStats shardStats = (ShardStats) obj;
        // These getClass calls are null checks: a null encoder or value throws
        // NullPointerException before anything is written.
        encoder.getClass();
        shardStats.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // All four elements are written in index order 0 to 3, whatever mask the value was decoded
        // with.
        beginStructure.encodeIntElement(serialDescriptor, 0, shardStats.total);
        beginStructure.encodeIntElement(serialDescriptor, 1, shardStats.successful);
        beginStructure.encodeIntElement(serialDescriptor, 2, shardStats.skipped);
        beginStructure.encodeIntElement(serialDescriptor, 3, shardStats.failed);
        beginStructure.endStructure(serialDescriptor);
    }
}
