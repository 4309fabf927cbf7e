/*
 * kotlinx.serialization serializer for DraftAttachmentMetadata that describes four elements in
 * order: id, mimeType, kind and sourceUrl, of which only sourceUrl is marked optional. The static
 * block creates the single INSTANCE and its descriptor. deserialize fills local values either in
 * one sequential pass or by the index the decoder reports, records which elements arrived in a
 * bitmask, and passes the mask and the values to the DraftAttachmentMetadata constructor.
 * serialize writes the same elements by index and skips sourceUrl when it is null and defaults are
 * not encoded.
 */
package unnamed;

import com.telmelia.featurev2.conversationdrafts.DraftAttachmentKind;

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
import kotlinx.serialization.internal.StringSerializer;

public final class DraftAttachmentMetadataSerializer implements GeneratedSerializer {
   public static final DraftAttachmentMetadataSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      DraftAttachmentMetadataSerializer serializer = new DraftAttachmentMetadataSerializer();
      INSTANCE = serializer;
      // The descriptor name and element order must stay in line with childSerializers and with the
      // indices used in deserialize and serialize; element 3 alone is flagged optional.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.featurev2.conversationdrafts.DraftAttachmentMetadata", serializer, 4);
      serialDescriptor.addElement("id", false);
      serialDescriptor.addElement("mimeType", false);
      serialDescriptor.addElement("kind", false);
      serialDescriptor.addElement("sourceUrl", true);
      descriptor = serialDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      // The kind serializer is read lazily from slot 2 of the class's own table; mimeType and
      // sourceUrl are wrapped as nullable, while id stays a plain String.
      Lazy[] childSerializers = DraftAttachmentMetadata.childSerializers;
      KSerializer[] serializers = new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer)childSerializers[2].getValue(), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
      return serializers;
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      Lazy[] childSerializers = DraftAttachmentMetadata.childSerializers;
      String id = null;
      String mimeType = null;
      DraftAttachmentKind kind = null;
      String sourceUrl = null;
      // seenFields gets bit 1 for id, 2 for mimeType, 4 for kind and 8 for sourceUrl. Input
      // holding only id and kind gives 1|4 = 5, and the constructor receives this mask together
      // with the values.
      int seenFields = 0;
      boolean decoding = true;
      // In sequential mode all four elements are read in order, and the mask is set to 15 with
      // every bit present.
      if(compositeDecoder.decodeSequentially()) {
         id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
         mimeType = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, (DeserializationStrategy)StringSerializer.INSTANCE, (Object)null);
         kind = (DraftAttachmentKind)compositeDecoder.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy)childSerializers[2].getValue(), (Object)null);
         sourceUrl = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, (DeserializationStrategy)StringSerializer.INSTANCE, (Object)null);
         seenFields = 15;
      } else {
         while(decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // decodeElementIndex returns -1 once no elements remain, which ends the loop.
            if(index == -1) {
               decoding = false;
            } else if(index != 0) {
               if(index != 1) {
                  if(index != 2) {
                     if(index != 3) {
                        // Indices outside 0 to 3 go to the unknown-field helper, and the null
                        // return is reached only if that helper returns.
                        ErrorHelper.unknownField(index);
                        return null;
                     }

                     // The current value is passed as the previous value, so a repeated element is
                     // decoded with the earlier result available to the strategy.
                     sourceUrl = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, (DeserializationStrategy)StringSerializer.INSTANCE, sourceUrl);
                     seenFields |= 8;
                  } else {
                     kind = (DraftAttachmentKind)compositeDecoder.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy)childSerializers[2].getValue(), kind);
                     seenFields |= 4;
                  }
               } else {
                  mimeType = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, (DeserializationStrategy)StringSerializer.INSTANCE, mimeType);
                  seenFields |= 2;
               }
            } else {
               id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
               seenFields |= 1;
            }
         }
      }

      compositeDecoder.endStructure(serialDescriptor);
      return new DraftAttachmentMetadata(seenFields, id, mimeType, kind, sourceUrl);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      DraftAttachmentMetadata metadata = (DraftAttachmentMetadata)value;
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      Lazy[] childSerializers = DraftAttachmentMetadata.childSerializers;
      String id = metadata.id;
      String sourceUrl = metadata.sourceUrl;
      compositeEncoder.encodeStringElement(serialDescriptor, 0, id);
      // mimeType is always written, even when null, unlike sourceUrl below.
      compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, (SerializationStrategy)StringSerializer.INSTANCE, metadata.mimeType);
      compositeEncoder.encodeSerializableElement(serialDescriptor, 2, (SerializationStrategy)childSerializers[2].getValue(), metadata.kind);
      // sourceUrl is optional: written only when set or when defaults are encoded
      if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || sourceUrl != null) {
         compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, (SerializationStrategy)StringSerializer.INSTANCE, sourceUrl);
      }

      compositeEncoder.endStructure(serialDescriptor);
   }
}
