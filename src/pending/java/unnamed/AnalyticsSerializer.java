/*
 * Serializes an Analytics value with kotlinx.serialization as a structure holding one optional,
 * nullable string element, useCase. deserialize handles both sequential and index-driven decoders
 * and records in a bit mask whether useCase appeared, handing that mask to the Analytics
 * constructor with the value. serialize omits useCase when it is null unless the encoder asks for
 * defaults. The descriptor is built once in the static initializer and shared by both directions.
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

public final class AnalyticsSerializer implements GeneratedSerializer {
   public static final AnalyticsSerializer INSTANCE = new AnalyticsSerializer();
   private static final SerialDescriptor descriptor;

   @Override
   public KSerializer[] childSerializers() {
      // Element 0 uses a nullable wrapper around StringSerializer, so useCase may decode as null.
      return new KSerializer[]{(KSerializer)BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
   }

   @Override
   public Analytics deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
      boolean decoding = true;
      String useCase = null;
      // Bit 0 is set once useCase has been decoded, so a mask of 0 means the element never
      // appeared.
      int seenMask = 0;
      // In sequential mode the decoder supplies every element in order without indices, so element
      // 0 is read exactly once.
      if (beginStructure.decodeSequentially()) {
         useCase = (String)beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
         seenMask = 1;
      } else {
         int index;
         while(decoding) {
            // -1 marks the end of the structure; any other index besides 0 is not a known element.
            index = beginStructure.decodeElementIndex(descriptor);
            if (index != -1) {
               if (index != 0) {
                  DecodingErrors.unknownField(index);
                  return null;
               }

               // The previous useCase is passed as the old value, so a repeated element replaces
               // it.
               useCase = (String)beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, useCase);
               seenMask |= 1;
            } else {
               decoding = false;
            }
         }
      }

      beginStructure.endStructure(descriptor);
      return new Analytics(seenMask, useCase);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object o) {
      Analytics value = (Analytics) o;
      String useCase = value.useCase;
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
      // Example: a null useCase with an encoder that does not encode defaults writes no element at
      // all.
      if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || useCase != null) {
         beginStructure.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, useCase);
      }

      beginStructure.endStructure(descriptor);
   }

   static {
      // INSTANCE is assigned earlier in textual order, so it is non-null here; the count 1 matches
      // the single element added below, whose true flag marks it optional.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.response.account.OrganizationResponse.Analytics", (GeneratedSerializer)INSTANCE, 1);
      serialDescriptor.addElement("useCase", true);
      descriptor = (SerialDescriptor)serialDescriptor;
   }
}
