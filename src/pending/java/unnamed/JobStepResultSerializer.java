/*
 * kotlinx.serialization serializer for JobResult, a structure with one optional, nullable list
 * element named data. The static descriptor registers that element. childSerializers, deserialize
 * and serialize all take the list serializer from JobResult.childSerializers[0]. deserialize
 * passes JobResult's constructor a seen value of 1 when data was decoded and 0 when it was not.
 */
package unnamed;

import java.util.List;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class JobStepResultSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final JobStepResultSerializer INSTANCE = new JobStepResultSerializer();

    static {
        // The descriptor declares exactly one element; the true flag marks data as optional, so
        // input may leave it out.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.response.communication.CallSummaryResponse.JobSummary.JobStepResult", INSTANCE, 1);
        serialDescriptor.addElement("data", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The list serializer is wrapped as nullable, so an explicit null is accepted for data.
        return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) JobResult.childSerializers[0].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        final CompositeDecoder b = decoder.beginStructure(descriptor2);
        final Lazy[] lazyArr = JobResult.childSerializers;
        int seen = 1;
        List list = null;
        // In sequential mode the decoder supplies elements in order without indices, so data is
        // read once and counted as seen.
        if (b.decodeSequentially()) {
            list = (List) b.decodeNullableSerializableElement(descriptor2, 0, (DeserializationStrategy) lazyArr[0].getValue(), null);
        } else {
            boolean decoding = true;
            seen = 0;
            while (decoding) {
                final int index = b.decodeElementIndex(descriptor2);
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop; any other index except 0
                // is an unknown field.
                if (index == -1) {
                    decoding = false;
                } else if (index != 0) {
                    Errors.unknownField(index);
                    return null;
                } else {
                    // The list decoded so far is passed in as the previous value in case data
                    // appears more than once.
                    list = (List) b.decodeNullableSerializableElement(descriptor2, 0, (DeserializationStrategy) lazyArr[0].getValue(), list);
                    seen = 1;
                }
            }
        }
        b.endStructure(descriptor2);
        // For example, input {} leaves seen at 0 and list null, while {"data": null} gives seen 1
        // with a null list.
        return new JobResult(seen, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        JobResult value2 = (JobResult) value;
        final List list = value2.data;
        final SerialDescriptor descriptor2 = getDescriptor();
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        final Lazy[] lazyArr = JobResult.childSerializers;
        // A null data is left out unless the format asks for default values to be encoded, which
        // keeps the output free of an explicit null.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || list != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 0, (SerializationStrategy) lazyArr[0].getValue(), list);
        }
        beginStructure.endStructure(descriptor2);
    }
}
