/*
 * kotlinx.serialization serializer for a structure with one required element, "data", which is
 * decoded into and encoded from SearchResponseData. The element's own serializer is the first lazy
 * entry of SearchResponseData.serializers, and childSerializers, deserialize and serialize all use
 * it. The descriptor and the shared instance are created together in the static initializer.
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

public final class ContactSearchResponseSerializer implements GeneratedSerializer {

   public static final ContactSearchResponseSerializer instance;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{(KSerializer)SearchResponseData.serializers[0].getValue()};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      decoder.getClass();
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      Lazy[] serializers = SearchResponseData.serializers;
      boolean sequential = compositeDecoder.decodeSequentially();
      Object data = null;
      // Bit 0 records whether "data" was decoded and is passed to the SearchResponseData
      // constructor. The sequential path always decodes it, so the mask starts at 1.
      int seenMask = 1;
      if (sequential) {
         data = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy)serializers[0].getValue(), null);
      } else {
         // In the indexed path the mask starts at 0 and is set only when index 0 is seen, so a
         // missing "data" key leaves the mask at 0 and data null.
         seenMask = 0;
         boolean decoding = true;
         while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 marks the end of the structure. Index 0 is the only known element, and any other
            // index is reported as an unknown field.
            if (index != -1) {
               if (index != 0) {
                  SerializationErrors.throwUnknownField(index);
                  return null;
               }

               // Passing data as the previous value lets the element decoder see what an earlier
               // "data" key produced.
               data = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy)serializers[0].getValue(), data);
               seenMask = 1;
            } else {
               decoding = false;
            }
         }
      }

      compositeDecoder.endStructure(serialDescriptor);
      return new SearchResponseData(seenMask, (List)data);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object response) {
      SearchResponseData value = (SearchResponseData)response;
      encoder.getClass();
      value.getClass();
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy)SearchResponseData.serializers[0].getValue(), value.data);
      compositeEncoder.endStructure(serialDescriptor);
   }

   static {
      ContactSearchResponseSerializer contacts = new ContactSearchResponseSerializer();
      instance = contacts;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.response.contact.ContactSearchResponse", instance, 1);
      // false marks "data" as not optional.
      serialDescriptor.addElement("data", false);
      descriptor = serialDescriptor;
   }
}
