/*
 * kotlinx.serialization serializer for CallActivitiesPageRequest with three required elements in a
 * fixed order: phoneNumberId as a string, filters as a list, and paging. The descriptor is built
 * once in the static block and fixes indices 0 to 2, which serialize and deserialize must both
 * use. The list serializer is taken lazily from slot 1 of the request class's childSerializers.
 * deserialize records which elements it read in a bitmask and passes that mask to the request
 * constructor.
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

public final class CallActivitiesPageRequestSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before the static block, so it is already assigned when the descriptor
     * is given it as its serializer.
     */
    public static final CallActivitiesPageRequestSerializer INSTANCE = new CallActivitiesPageRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.request.communication.CallActivitiesPageRequest", INSTANCE, 3);
        // The false argument marks each element as not optional. The order of the addElement calls
        // sets indices 0, 1 and 2.
        pluginGeneratedSerialDescriptor.addElement("phoneNumberId", false);
        pluginGeneratedSerialDescriptor.addElement("filters", false);
        pluginGeneratedSerialDescriptor.addElement("paging", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = CallActivitiesPageRequest.childSerializers;
        // The array order must match the descriptor indices: string, then the lazily built list
        // serializer, then paging.
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) lazyArr[1].getValue(), CallActivitiesPagingSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        int i;
        Lazy[] lazyArr;
        List list;
        String strDecodeStringElement;
        Object objDecodeSerializableElement;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
        lazyArr = CallActivitiesPageRequest.childSerializers;
        // In sequential mode the decoder supplies all elements in index order, so each is read
        // directly and the mask is set to 7 (bits 1, 2 and 4).
        if (compositeDecoderBeginStructure.decodeSequentially()) {
            String strDecodeStringElement2 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 0);
            List list2 = (List) compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 1, (DeserializationStrategy) lazyArr[1].getValue(), null);
            objDecodeSerializableElement = compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 2, CallActivitiesPagingSerializer.INSTANCE, null);
            i = 7;
            strDecodeStringElement = strDecodeStringElement2;
            list = list2;
        } else {
            // Otherwise elements can arrive in any order. The loop asks for the next index until
            // -1 marks the end of the structure.
            boolean z = true;
            Object objDecodeSerializableElement2 = null;
            List list3 = null;
            String strDecodeStringElement3 = null;
            i = 0;
            while (z) {
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
                if (iDecodeElementIndex == -1) {
                    z = false;
                } else if (iDecodeElementIndex == 0) {
                    strDecodeStringElement3 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 0);
                    // Each index sets its own bit: 1 for phoneNumberId, 2 for filters and 4 for
                    // paging.
                    i |= 1;
                } else if (iDecodeElementIndex == 1) {
                    // The previously decoded list is passed back in, so a repeated key is decoded
                    // with the earlier value as its previous value.
                    list3 = (List) compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 1, (DeserializationStrategy) lazyArr[1].getValue(), list3);
                    i |= 2;
                } else {
                    if (iDecodeElementIndex != 2) {
                        // Any index outside 0 to 2 is handed to throwUnknownField.
                        CompositeAdapter.throwUnknownField(iDecodeElementIndex);
                        return null;
                    }
                    objDecodeSerializableElement2 = compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 2, CallActivitiesPagingSerializer.INSTANCE, objDecodeSerializableElement2);
                    i |= 4;
                }
            }
            strDecodeStringElement = strDecodeStringElement3;
            list = list3;
            objDecodeSerializableElement = objDecodeSerializableElement2;
        }
        compositeDecoderBeginStructure.endStructure(descriptor2);
        // The mask tells the constructor which elements were read. For example, phoneNumberId and
        // paging alone give 1 | 4 = 5.
        return new CallActivitiesPageRequest(i, strDecodeStringElement, list, (Paging) objDecodeSerializableElement);
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        CallActivitiesPageRequest request = (CallActivitiesPageRequest) value;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
        Lazy[] lazyArr = CallActivitiesPageRequest.childSerializers;
        // Elements are written in descriptor index order, each with the same serializer that
        // deserialize uses for it.
        compositeEncoderBeginStructure.encodeStringElement(descriptor2, 0, request.phoneNumberId);
        compositeEncoderBeginStructure.encodeSerializableElement(descriptor2, 1, (SerializationStrategy) lazyArr[1].getValue(), request.filters);
        compositeEncoderBeginStructure.encodeSerializableElement(descriptor2, 2, CallActivitiesPagingSerializer.INSTANCE, request.paging);
        compositeEncoderBeginStructure.endStructure(descriptor2);
    }
}
