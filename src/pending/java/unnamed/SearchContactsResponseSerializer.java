/*
 * A kotlinx.serialization serializer for SearchContactsResponse, whose single element, data, is a
 * list. The descriptor built in the static block names the class and declares data as required.
 * deserialize and serialize both use that descriptor and take the list's serializer lazily from
 * SearchContactsResponse.childSerializers. deserialize hands the constructor the list together
 * with a bit mask of the elements it saw.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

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

public final class SearchContactsResponseSerializer implements GeneratedSerializer {
    public static final SearchContactsResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    public final KSerializer[] childSerializers() {
        // getValue on the Lazy resolves the list serializer on first use and then reuses it.
        return new kotlinx.serialization.KSerializer[]{(KSerializer)SearchContactsResponse.childSerializers[0].getValue()};
    }

    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "");
        SerialDescriptor serialDescriptor = SearchContactsResponseSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] serializers = SearchContactsResponse.childSerializers;
        // Bit 0 of seenMask marks data as read; the sequential path sets it up front because it
        // decodes every element in order.
        int seenMask = 1;
        List data;
        // When the format reports sequential decoding, element 0 is read directly without asking
        // for indices.
        if(compositeDecoder.decodeSequentially()) {
            data = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, ((DeserializationStrategy)serializers[0].getValue()), null);
        }
        else {
            boolean reading = true;
            seenMask = 0;
            data = null;
            while(reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 is the decoder's end-of-structure marker, which ends the loop.
                if(index == -1) {
                    reading = false;
                    continue;
                }
                // The descriptor declares only element 0, so any other index goes to
                // ThrowHelpers.unknownField.
                if(index != 0) {
                    ThrowHelpers.unknownField(index);
                    return null;
                }

                // The earlier list is passed as the previous value, so a repeated data element is
                // decoded with it available; the mask stays at 1.
                data = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, ((DeserializationStrategy)serializers[0].getValue()), data);
                seenMask = 1;
            }
        }

        // If data never appears, the loop ends with seenMask 0 and data null, and the constructor
        // receives that mask.
        compositeDecoder.endStructure(serialDescriptor);
        return new SearchContactsResponse(seenMask, data);
    }

    public final SerialDescriptor getDescriptor() {
        return SearchContactsResponseSerializer.descriptor;
    }

    public final void serialize(Encoder encoder, Object value) {
        SearchContactsResponse response = (SearchContactsResponse)value;
        Intrinsics.checkNotNullParameter(encoder, "");
        Intrinsics.checkNotNullParameter(response, "");
        SerialDescriptor serialDescriptor = SearchContactsResponseSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // data is written with no default-value check, so an empty list is still encoded.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, ((SerializationStrategy)SearchContactsResponse.childSerializers[0].getValue()), response.data);
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        SearchContactsResponseSerializer instance = new SearchContactsResponseSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.featurev2.contactpicker.data.SearchContactsResponse", ((GeneratedSerializer)instance), 1);
        // false marks data as not optional, which is why the mask bit matters when decoding.
        serialDescriptor.addElement("data", false);
        descriptor = ((SerialDescriptor)serialDescriptor);
    }
}
