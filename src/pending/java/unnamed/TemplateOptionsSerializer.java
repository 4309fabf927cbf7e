/*
 * kotlinx.serialization serializer for TemplateOptions, whose single required element is
 * "options". Both directions use the shared descriptor built in the static initializer and the
 * lazily resolved child serializer at index 0. Decoding supports both sequential and indexed
 * element reading, and every structure begun is ended.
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

// Serializer for TemplateOptions (options[])
public final class TemplateOptionsSerializer implements GeneratedSerializer {

    public static final TemplateOptionsSerializer INSTANCE = new TemplateOptionsSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder cd = decoder.beginStructure(desc);
        List options = null;
        // Child serializers are held lazily by TemplateOptions; getValue() resolves the list
        // serializer on first use.
        Lazy[] serializers = TemplateOptions.childSerializers;

        // In sequential mode the decoder guarantees elements arrive in order, so options is read
        // directly without the index loop.
        boolean decodeSequentially = cd.decodeSequentially();
        // Presence flag passed to the TemplateOptions constructor: 1 once options has been
        // decoded, otherwise 0.
        int i = 0;
        if (!decodeSequentially) {
            boolean running = true;
            while (running) {
                int index = cd.decodeElementIndex(desc);
                // -1 is the decoder's end-of-structure signal, which ends the loop.
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    Lazy ser = serializers[0];
                    // The previous value is passed as the old value, so a repeated "options" entry
                    // is decoded with the earlier one available.
                    options = (List) cd.decodeSerializableElement(desc, 0, (DeserializationStrategy) ser.getValue(), options);
                    i = 1;
                } else {
                    // Any index other than 0 is reported through throwUnknownField.
                    CompositeAdapter.throwUnknownField(index);
                    return null;
                }
            }
        } else {
            Lazy ser = serializers[0];
            options = (List) cd.decodeSerializableElement(desc, 0, (DeserializationStrategy) ser.getValue(), null);
            i = 1;
        }
        // endStructure must follow beginStructure so the decoder can check and consume the end of
        // the object.
        cd.endStructure(desc);
        return new TemplateOptions(i, options);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy ser = TemplateOptions.childSerializers[0];
        return new KSerializer[]{(KSerializer) ser.getValue()};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TemplateOptions value = (TemplateOptions) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder ce = encoder.beginStructure(desc);
        Lazy ser = TemplateOptions.childSerializers[0];
        // options is always written, matching the element's required status in the descriptor.
        ce.encodeSerializableElement(desc, 0, (SerializationStrategy) ser.getValue(), value.options);
        ce.endStructure(desc);
    }

    static {
        // This runs after INSTANCE is assigned above, so the descriptor receives the non-null
        // serializer instance; it declares one element.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("com.telmelia.feature.sync.TemplateOptionsSerializable", INSTANCE, 1);
        // false marks "options" as not optional.
        d.addElement("options", false);
        descriptor = d;
    }
}
