/*
 * kotlinx.serialization serializer for a PaginatedResponse that is generic over its element type.
 * It has a required "result" list encoded with elementSerializer and an optional, nullable
 * "pageInfo" handled by PageInfoResponseSerializer. The descriptor fixes the element order, so
 * index 0 is result and index 1 is pageInfo in every method below. deserialize tracks which
 * elements it saw in a bit mask handed to the PaginatedResponse constructor. serialize leaves out
 * a null pageInfo unless the encoder asks for defaults.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PaginatedResponseSerializer implements GeneratedSerializer {
    private final SerialDescriptor descriptor;
    public final KSerializer elementSerializer;

    public PaginatedResponseSerializer(KSerializer elementSerializer) {
        elementSerializer.getClass();
        // The second addElement argument marks an element optional, so result must appear and
        // pageInfo may be absent.
        PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.response.paging.PaginatedResponse", this, 2);
        descriptor.addElement("result", false);
        descriptor.addElement("pageInfo", true);
        this.descriptor = descriptor;
        this.elementSerializer = elementSerializer;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Listed in descriptor order: index 0 is a list of elementSerializer items and index 1 is
        // a nullable pageInfo.
        return new KSerializer[]{new ArrayListSerializer(this.elementSerializer), BuiltinSerializersKt.getNullable(PageInfoResponseSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor descriptor = this.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        List list = null;
        boolean decodeSequentially = compositeDecoder.decodeSequentially();
        KSerializer elementSerializer = this.elementSerializer;
        PageInfo2 pageInfo = null;
        int fieldsMask = 0;
        // In sequential mode the format supplies every element in order, so both are read directly
        // and the mask is set to 3, with both bits on.
        if (decodeSequentially) {
            list = (List) compositeDecoder.decodeSerializableElement(descriptor, 0, new ArrayListSerializer(elementSerializer), null);
            pageInfo = (PageInfo2) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, PageInfoResponseSerializer.INSTANCE, null);
            fieldsMask = 3;
        } else {
            boolean reading = true;
            while (reading) {
                // Otherwise elements arrive in any order until decodeElementIndex returns -1. Each
                // read passes the prior value in and sets its bit; e.g. input holding only result
                // ends with mask 1, and input holding only pageInfo ends with mask 2.
                int elementIndex = compositeDecoder.decodeElementIndex(descriptor);
                if (elementIndex == -1) {
                    reading = false;
                } else if (elementIndex == 0) {
                    list = (List) compositeDecoder.decodeSerializableElement(descriptor, 0, new ArrayListSerializer(elementSerializer), list);
                    fieldsMask |= 1;
                } else if (elementIndex == 1) {
                    pageInfo = (PageInfo2) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, PageInfoResponseSerializer.INSTANCE, pageInfo);
                    fieldsMask |= 2;
                } else {
                    // An index other than 0 or 1 is passed to CompositeAdapter.throwUnknownField.
                    CompositeAdapter.throwUnknownField(elementIndex);
                    return null;
                }
            }
        }
        compositeDecoder.endStructure(descriptor);
        return new PaginatedResponse(fieldsMask, list, pageInfo);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PaginatedResponse paginatedResponse = (PaginatedResponse) obj;
        encoder.getClass();
        paginatedResponse.getClass();
        SerialDescriptor descriptor = this.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        ArrayListSerializer arrayListSerializer = new ArrayListSerializer(this.elementSerializer);
        List list = paginatedResponse.result;
        PageInfo2 pageInfo = paginatedResponse.pageInfo;
        compositeEncoder.encodeSerializableElement(descriptor, 0, arrayListSerializer, list);
        // pageInfo is written when it is non-null, or when the encoder wants defaults written;
        // otherwise a null pageInfo is left out entirely.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || pageInfo != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, PageInfoResponseSerializer.INSTANCE, pageInfo);
        }
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Exposes the element type's serializer for the response's single type parameter.
        return new KSerializer[]{this.elementSerializer};
    }
}
