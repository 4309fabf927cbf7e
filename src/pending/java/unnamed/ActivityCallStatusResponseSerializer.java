/*
 * Converts ActivityCallStatusResponse to and from any kotlinx.serialization format through one
 * shared instance. The static descriptor lists five optional elements. Their index order (status
 * 0, phoneNumberType 1, dialSource 2, callActivityStatus 3, neverRang 4) is the contract that
 * childSerializers, deserialize and serialize all follow. Decoding gathers each element into a
 * local and records which indices arrived in a bit mask, which is passed to the response
 * constructor with the values. Encoding writes an element only when it is non-null or the format
 * asks for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ActivityCallStatusResponseSerializer implements GeneratedSerializer {
   public static final ActivityCallStatusResponseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      ActivityCallStatusResponseSerializer serializer = new ActivityCallStatusResponseSerializer();
      INSTANCE = serializer;
      // The element count of 5 must match the addElement calls below; the true flag marks each
      // element optional, so an input may omit any of them.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.response.communication.ActivityCallStatusResponse", serializer, 5);
      generatedDescriptor.addElement("status", true);
      generatedDescriptor.addElement("phoneNumberType", true);
      generatedDescriptor.addElement("dialSource", true);
      generatedDescriptor.addElement("callActivityStatus", true);
      generatedDescriptor.addElement("neverRang", true);
      descriptor = generatedDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      KSerializer status = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer phoneNumberType = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer dialSource = BuiltinSerializersKt.getNullable(stringSerializer);
      // callActivityStatus is the only element with a custom serializer; the other four are
      // nullable strings and a nullable Boolean.
      KSerializer callActivityStatus = BuiltinSerializersKt.getNullable(CallActivityStatusSerializer.INSTANCE);
      return new KSerializer[]{status, phoneNumberType, dialSource, callActivityStatus, BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = getDescriptor();
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      String dialSource = null;
      String status = null;
      String phoneNumberType = null;
      CallActivityStatus callActivityStatus = null;
      Boolean neverRang = null;
      int seenMask;
      // In sequential mode the format supplies every element in index order, so all five are read
      // directly and every bit is set: 1+2+4+8+16 = 31.
      if(compositeDecoder.decodeSequentially()) {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         String decodedStatus = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
         phoneNumberType = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
         dialSource = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
         callActivityStatus = (CallActivityStatus)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, CallActivityStatusSerializer.INSTANCE, null);
         neverRang = (Boolean)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, null);
         status = decodedStatus;
         seenMask = 31;
      } else {
         boolean decoding = true;
         // Otherwise elements arrive in any order and each one sets bit 1 << index; for input
         // holding only status and neverRang, the mask ends as 1 | 16 = 17.
         seenMask = 0;

         while(decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's signal that the structure has no more elements.
            if(index == -1) {
               decoding = false;
            } else if(index != 0) {
               if(index != 1) {
                  if(index != 2) {
                     if(index != 3) {
                        if(index != 4) {
                           // Any index outside 0..4 is reported as an unknown field, and no
                           // response is built.
                           SerializationErrors.throwUnknownField(index);
                           return null;
                        }

                        // The current value is passed back in, so a key seen twice ends with the
                        // later decoded value.
                        neverRang = (Boolean)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, neverRang);
                        seenMask |= 16;
                     } else {
                        callActivityStatus = (CallActivityStatus)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, CallActivityStatusSerializer.INSTANCE, callActivityStatus);
                        seenMask |= 8;
                     }
                  } else {
                     dialSource = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, dialSource);
                     seenMask |= 4;
                  }
               } else {
                  phoneNumberType = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, phoneNumberType);
                  seenMask |= 2;
               }
            } else {
               status = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, status);
               seenMask |= 1;
            }
         }
      }

      // endStructure must close the structure opened by beginStructure before the response is
      // built.
      compositeDecoder.endStructure(serialDescriptor);
      return new ActivityCallStatusResponse(seenMask, status, phoneNumberType, dialSource, callActivityStatus, neverRang);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      ActivityCallStatusResponse response = (ActivityCallStatusResponse)value;
      SerialDescriptor serialDescriptor = getDescriptor();
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);

      // The same rule applies to every element: a null value is left out unless the format encodes
      // defaults, and a non-null value is always written.
      if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || response.status != null) {
         compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, response.status);
      }

      if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || response.phoneNumberType != null) {
         compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, response.phoneNumberType);
      }

      if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || response.dialSource != null) {
         compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, response.dialSource);
      }

      if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || response.callActivityStatus != null) {
         compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, CallActivityStatusSerializer.INSTANCE, response.callActivityStatus);
      }

      if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || response.neverRang != null) {
         compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, response.neverRang);
      }

      // Closes the structure opened above; without this call the encoder would be left in the
      // middle of the object.
      compositeEncoder.endStructure(serialDescriptor);
   }
}
