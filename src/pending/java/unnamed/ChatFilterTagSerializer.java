/*
 * Serializes TemplateTag with kotlinx.serialization: two strings (templateKey, templateName) and a
 * list of tags. One descriptor with three required elements, built in the static block, is shared
 * by deserialize, serialize and getDescriptor. childSerializers supplies the element serializers
 * in the same index order 0, 1, 2. The list serializer is taken lazily from
 * TemplateTag.childSerializers at index 2, so both directions resolve it the same way.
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

public final class ChatFilterTagSerializer implements GeneratedSerializer {
    public static final ChatFilterTagSerializer INSTANCE = new ChatFilterTagSerializer();
    private static final SerialDescriptor descriptor;

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = TemplateTag.childSerializers;
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) lazyArr[2].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String templateKey;
        String templateName;
        int i2;
        List list;
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = TemplateTag.childSerializers;
        // Fast path for when the format promises elements in declaration order. All three are read
        // by index, and the presence mask is set to 7, with bits 1, 2 and 4 all present.
        if (compositeDecoder.decodeSequentially()) {
            i2 = 7;
            templateKey = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            templateName = compositeDecoder.decodeStringElement(serialDescriptor, 1);
            list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy) lazyArr[2].getValue(), null);
        } else {
            boolean z = true;
            i2 = 0;
            list = null;
            templateKey = null;
            templateName = null;
            while (z) {
                // Slow path, where elements may arrive in any order. An index of -1 signals the
                // end of the structure, and each field read sets its own bit. Input carrying only
                // templateName and tags yields a mask of 2 | 4 = 6.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    z = false;
                } else if (index == 0) {
                    templateKey = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    i2 |= 1;
                } else if (index == 1) {
                    templateName = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    i2 |= 2;
                } else {
                    if (index != 2) {
                        // Any index other than 0, 1 or 2 is handed to the unknown-field error
                        // helper.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                    // The list decoded so far is passed as the previous value, so a repeated tags
                    // element is decoded with the earlier result available to the list serializer.
                    list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy) lazyArr[2].getValue(), list);
                    i2 |= 4;
                }
            }
        }
        // Closes the structure opened by beginStructure; it has to come after every element read.
        compositeDecoder.endStructure(serialDescriptor);
        // The mask travels into the TemplateTag constructor with the values, including nulls for
        // fields that never appeared.
        return new TemplateTag(i2, templateKey, templateName, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        TemplateTag templateTag = (TemplateTag) obj;
        encoder.getClass();
        templateTag.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = TemplateTag.childSerializers;
        // Writes all three elements unconditionally, in the index order the descriptor declares.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, templateTag.templateKey);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, templateTag.templateName);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 2, (SerializationStrategy) lazyArr[2].getValue(), templateTag.tags);
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.featurev2.home.chatlist.ChatList.ChatFilters.Tag", INSTANCE, 3);
        // false marks each element as not optional, so all three count as required in the
        // descriptor.
        pluginGeneratedSerialDescriptor.addElement("templateKey", false);
        pluginGeneratedSerialDescriptor.addElement("templateName", false);
        pluginGeneratedSerialDescriptor.addElement("tags", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
