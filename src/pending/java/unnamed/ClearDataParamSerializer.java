/*
 * Reads and writes ClearDataParam with kotlinx.serialization as a ten-element structure: nine
 * plain booleans and a nullable Boolean face at index 3. The static block builds the descriptor
 * once. childSerializers, deserialize and serialize all rely on its element order, so an index
 * must mean the same element in each of them. Every element is registered as optional. Decoding
 * records which indices arrived in a bit mask that is handed to the ClearDataParam constructor.
 * Encoding skips false booleans and a null face unless the encoder asks for defaults.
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

public final class ClearDataParamSerializer implements GeneratedSerializer {
   public static final ClearDataParamSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      BooleanSerializer serializer = BooleanSerializer.INSTANCE;
      // There is one serializer per element, in descriptor order; only position 3 is wrapped as
      // nullable, matching face.
      return new KSerializer[]{serializer, serializer, serializer, BuiltinSerializersKt.getNullable(serializer), serializer, serializer, serializer, serializer, serializer, serializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder structure = decoder.beginStructure(descriptor);
      int seen = 0;
      Boolean face = null;
      boolean biometricConsent;
      boolean idDocumentFront;
      boolean idDocumentBack;
      boolean idNumber;
      boolean dob;
      boolean name;
      boolean address;
      boolean phone;
      boolean phoneOtp;
      // Sequential mode means the format delivers every element in index order, so all ten are
      // read directly without asking for indices.
      if (structure.decodeSequentially()) {
         biometricConsent = structure.decodeBooleanElement(descriptor, 0);
         idDocumentFront = structure.decodeBooleanElement(descriptor, 1);
         idDocumentBack = structure.decodeBooleanElement(descriptor, 2);
         face = structure.decodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, null);
         idNumber = structure.decodeBooleanElement(descriptor, 4);
         dob = structure.decodeBooleanElement(descriptor, 5);
         name = structure.decodeBooleanElement(descriptor, 6);
         address = structure.decodeBooleanElement(descriptor, 7);
         phone = structure.decodeBooleanElement(descriptor, 8);
         phoneOtp = structure.decodeBooleanElement(descriptor, 9);
         // 1023 is 2^10 - 1, which sets all ten presence bits because every element was read.
         seen = 1023;
      } else {
         // Otherwise elements may arrive in any order or be absent. Missing booleans stay false
         // and face stays null. Only decoded elements set bit 1 << index; for example, index 4
         // sets 16.
         boolean reading = true;
         biometricConsent = false;
         idDocumentFront = false;
         idDocumentBack = false;
         idNumber = false;
         dob = false;
         name = false;
         address = false;
         phone = false;
         phoneOtp = false;

         while (reading) {
            int index = structure.decodeElementIndex(descriptor);
            switch (index) {
            // -1 is the decoder's end-of-structure signal, and it stops the loop.
            case -1:
               reading = false;
               continue;
            case 0:
               biometricConsent = structure.decodeBooleanElement(descriptor, 0);
               seen |= 1;
               continue;
            case 1:
               idDocumentFront = structure.decodeBooleanElement(descriptor, 1);
               seen |= 2;
               continue;
            case 2:
               idDocumentBack = structure.decodeBooleanElement(descriptor, 2);
               seen |= 4;
               continue;
            case 3:
               // The current face value is passed in as the previous value for this element.
               face = structure.decodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, face);
               seen |= 8;
               continue;
            case 4:
               idNumber = structure.decodeBooleanElement(descriptor, 4);
               seen |= 16;
               continue;
            case 5:
               dob = structure.decodeBooleanElement(descriptor, 5);
               seen |= 32;
               continue;
            case 6:
               name = structure.decodeBooleanElement(descriptor, 6);
               seen |= 64;
               continue;
            case 7:
               address = structure.decodeBooleanElement(descriptor, 7);
               seen |= 128;
               continue;
            case 8:
               phone = structure.decodeBooleanElement(descriptor, 8);
               seen |= 256;
               continue;
            case 9:
               phoneOtp = structure.decodeBooleanElement(descriptor, 9);
               seen |= 512;
               continue;
            default:
               // Any index outside 0 to 9 goes to throwUnknownField.
               CompositeAdapter.throwUnknownField(index);
               return null;
            }
         }
      }

      structure.endStructure(descriptor);
      // The mask goes first so the constructor can tell, bit by bit, which elements came from the
      // input. For example, input with only face and phone gives 8 | 256 = 264.
      return new ClearDataParam(seen, biometricConsent, idDocumentFront, idDocumentBack, face, idNumber, dob, name, address, phone, phoneOtp);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object o) {
      ClearDataParam value = (ClearDataParam) o;
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder structure = encoder.beginStructure(descriptor);
      // Each element is written only if the encoder wants defaults or the value is not false. With
      // defaults off, biometricConsent=false is left out and true is written.
      if (structure.shouldEncodeElementDefault(descriptor, 0) || value.biometricConsent) {
         structure.encodeBooleanElement(descriptor, 0, value.biometricConsent);
      }

      if (structure.shouldEncodeElementDefault(descriptor, 1) || value.idDocumentFront) {
         structure.encodeBooleanElement(descriptor, 1, value.idDocumentFront);
      }

      if (structure.shouldEncodeElementDefault(descriptor, 2) || value.idDocumentBack) {
         structure.encodeBooleanElement(descriptor, 2, value.idDocumentBack);
      }

      // face is skipped when null unless defaults are requested; in that case an explicit null is
      // written.
      if (structure.shouldEncodeElementDefault(descriptor, 3) || value.face != null) {
         structure.encodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, value.face);
      }

      if (structure.shouldEncodeElementDefault(descriptor, 4) || value.idNumber) {
         structure.encodeBooleanElement(descriptor, 4, value.idNumber);
      }

      if (structure.shouldEncodeElementDefault(descriptor, 5) || value.dob) {
         structure.encodeBooleanElement(descriptor, 5, value.dob);
      }

      if (structure.shouldEncodeElementDefault(descriptor, 6) || value.name) {
         structure.encodeBooleanElement(descriptor, 6, value.name);
      }

      if (structure.shouldEncodeElementDefault(descriptor, 7) || value.address) {
         structure.encodeBooleanElement(descriptor, 7, value.address);
      }

      if (structure.shouldEncodeElementDefault(descriptor, 8) || value.phone) {
         structure.encodeBooleanElement(descriptor, 8, value.phone);
      }

      if (structure.shouldEncodeElementDefault(descriptor, 9) || value.phoneOtp) {
         structure.encodeBooleanElement(descriptor, 9, value.phoneOtp);
      }

      structure.endStructure(descriptor);
   }

   static {
      INSTANCE = new ClearDataParamSerializer();
      // The count of 10 must match the addElement calls below, and their order fixes each
      // element's index.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.stripe.android.identity.networking.models.ClearDataParam", INSTANCE, 10);
      // The true flag marks the element as optional, which lets decoding accept input where it is
      // missing. The names are the keys the format reads and writes.
      pluginDescriptor.addElement("biometric_consent", true);
      pluginDescriptor.addElement("id_document_front", true);
      pluginDescriptor.addElement("id_document_back", true);
      pluginDescriptor.addElement("face", true);
      pluginDescriptor.addElement("id_number", true);
      pluginDescriptor.addElement("dob", true);
      pluginDescriptor.addElement("name", true);
      pluginDescriptor.addElement("address", true);
      pluginDescriptor.addElement("phone", true);
      pluginDescriptor.addElement("phone_otp", true);
      descriptor = pluginDescriptor;
   }
}
