/*
 * Serializes and deserializes RegistrationProfileUpdate2 with kotlinx.serialization as a structure
 * of two required elements: a string type at index 0 and a RegistrationProfileResponse
 * registration at index 1. The descriptor naming these elements is built once, when the class
 * loads, and both directions share it. Decoding reads the elements either in fixed order or by
 * index in any order, and records each element it sees in a bit mask. That mask is passed with the
 * values to the RegistrationProfileUpdate2 constructor. Encoding always writes both elements in
 * index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class RegistrationProfileUpdateSerializer implements GeneratedSerializer {
   public static final RegistrationProfileUpdateSerializer INSTANCE = new RegistrationProfileUpdateSerializer();
   /**
    * Assigned in the static block, which runs after INSTANCE is created, so the descriptor is
    * built with a non-null serializer reference.
    */
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // The order must match the descriptor indices: 0 is the string and 1 is the registration.
      return new KSerializer[]{StringSerializer.INSTANCE, RegistrationProfileResponseSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      decoder.getClass();
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder destructuringHelper = decoder.beginStructure(serialDescriptor);
      String type;
      RegistrationProfileResponse registration;
      int mask;
      // When the decoder promises the elements in declaration order, both are read directly and
      // the mask is set to 3, meaning bits 0 and 1.
      if (destructuringHelper.decodeSequentially()) {
         type = destructuringHelper.decodeStringElement(serialDescriptor, 0);
         registration = (RegistrationProfileResponse)destructuringHelper.decodeSerializableElement(
            serialDescriptor, 1, RegistrationProfileResponseSerializer.INSTANCE, null
         );
         mask = 3;
      } else {
         boolean reading = true;
         mask = 0;
         type = null;
         registration = null;

         while (reading) {
            // decodeElementIndex returns the index of the next element in whatever order the input
            // holds them, or -1 once the structure ends.
            int index = destructuringHelper.decodeElementIndex(serialDescriptor);
            if (index == -1) {
               reading = false;
            } else if (index == 0) {
               type = destructuringHelper.decodeStringElement(serialDescriptor, 0);
               // Bit 0 marks type as present. Input with only registration leaves the mask at 2,
               // and input with only type leaves it at 1.
               mask |= 1;
            } else {
               if (index != 1) {
                  // Any index other than -1, 0 or 1 goes to SerializerErrors.throwUnknownField.
                  // The return after it keeps control from falling through to the registration
                  // branch.
                  SerializerErrors.throwUnknownField(index);
                  return null;
               }

               // The registration decoded so far, or null, is passed as the previous value, so a
               // repeated registration key is decoded with the earlier result at hand.
               registration = (RegistrationProfileResponse)destructuringHelper.decodeSerializableElement(
                  serialDescriptor, 1, RegistrationProfileResponseSerializer.INSTANCE, registration
               );
               mask |= 2;
            }
         }
      }

      // This closes the structure opened by beginStructure, on both the sequential and the indexed
      // path.
      destructuringHelper.endStructure(serialDescriptor);
      // The mask tells the constructor which elements were actually read: 3 means both, and 1 or 2
      // means only one of them.
      return new RegistrationProfileUpdate2(mask, type, registration);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object o) {
      RegistrationProfileUpdate2 value = (RegistrationProfileUpdate2)o;
      encoder.getClass();
      value.getClass();
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder destructuringHelper = encoder.beginStructure(serialDescriptor);
      // Both elements are written unconditionally, in index order, and default values are not
      // skipped.
      destructuringHelper.encodeStringElement(serialDescriptor, 0, value.type);
      destructuringHelper.encodeSerializableElement(serialDescriptor, 1, RegistrationProfileResponseSerializer.INSTANCE, value.registration);
      destructuringHelper.endStructure(serialDescriptor);
   }

   static {
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
         "com.telmelia.network.api.model.socket.SocketEvent.Api.RegistrationProfileUpdate", INSTANCE, 2
      );
      // false marks each element as not optional, so both are required elements of the descriptor.
      pluginDescriptor.addElement("type", false);
      pluginDescriptor.addElement("registration", false);
      descriptor = pluginDescriptor;
   }
}
