/*
 * Hand-written form of a kotlinx.serialization generated serializer for JobSummary, which has
 * three optional nullable elements: icon, name and result. The static block builds one descriptor
 * that names the elements in index order 0, 1, 2. Both deserialize and serialize address elements
 * by those indices, so the descriptor, childSerializers and both methods must keep the same order.
 * Decoding records which elements arrived in a bitmask passed to the JobSummary constructor.
 * Encoding skips null elements unless the format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class JobSummarySerializer implements GeneratedSerializer {

    public static final JobSummarySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        JobSummarySerializer serializer = new JobSummarySerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
            "com.telmelia.network.api.model.response.communication.CallSummaryResponse.JobSummary", serializer, 3
        );
        // The second argument marks each element optional, so inputs that omit any of them still
        // decode.
        serialDescriptor.addElement("icon", true);
        serialDescriptor.addElement("name", true);
        serialDescriptor.addElement("result", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Element order matches the descriptor: two nullable strings, then a nullable result
        // handled by JobStepResultSerializer.
        return new KSerializer[]{
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(JobStepResultSerializer.INSTANCE)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String icon = null;
        String name = null;
        JobResult result = null;
        SerialDescriptor descriptor = JobSummarySerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);

        // i collects a bit per decoded element: 1 for icon, 2 for name, 4 for result.
        int i = 0;
        boolean flagContinue = true;
        // In sequential mode the format supplies every element in order, so all three are read and
        // the mask is set to 7 (1|2|4).
        if (compositeDecoder.decodeSequentially()) {
            icon = compositeDecoder.decodeNullableSerializableElement(
                descriptor, 0, StringSerializer.INSTANCE, null);
            name = compositeDecoder.decodeNullableSerializableElement(
                descriptor, 1, StringSerializer.INSTANCE, null);
            result = (JobResult) compositeDecoder.decodeNullableSerializableElement(
                descriptor, 2, JobStepResultSerializer.INSTANCE, null);
            i = 7;
        } else {
            // For input containing only name, the loop sees index 1 and then -1, leaving icon and
            // result null and i equal to 2.
            while (flagContinue) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                // -1 is the decoder's end-of-structure signal.
                if (index == -1) {
                    flagContinue = false;
                } else if (index == 0) {
                    icon = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 0, StringSerializer.INSTANCE, icon);
                    i |= 1;
                } else if (index != 1) {
                    if (index != 2) {
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                    result = (JobResult) compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 2, JobStepResultSerializer.INSTANCE, result);
                    i |= 4;
                } else {
                    name = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 1, StringSerializer.INSTANCE, name);
                    i |= 2;
                }
            }
        }
        // endStructure runs after either the loop sees -1 or sequential reading finishes, closing
        // the structure opened by beginStructure.
        compositeDecoder.endStructure(descriptor);
        return new JobSummary(i, icon, name, result);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj6) {
        JobSummary jobSummary = (JobSummary) obj6;

        JobResult jobResult = jobSummary.result;
        String str = jobSummary.name;
        String str2 = jobSummary.icon;
        SerialDescriptor descriptor = JobSummarySerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);

        // An element is written when it is non-null or when the encoder asks for default values;
        // otherwise a null field is left out of the output entirely.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || str2 != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor, 0, StringSerializer.INSTANCE, (String) str2);
        }

        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || str != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor, 1, StringSerializer.INSTANCE, (String) str);
        }

        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || jobResult != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor, 2, JobStepResultSerializer.INSTANCE, jobResult);
        }

        compositeEncoder.endStructure(descriptor);
    }
}
