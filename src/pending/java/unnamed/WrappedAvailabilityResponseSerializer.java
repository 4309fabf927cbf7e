/*
 * kotlinx.serialization serializer for WrappedAvailabilityResponse, an object with one element,
 * availability, delegated to AvailabilityResponseSerializer. One descriptor, built once in the
 * static block, drives both directions. deserialize fills the element and a bit mask of what was
 * read, then passes both to the constructor; serialize writes the element back.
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

public final class WrappedAvailabilityResponseSerializer implements GeneratedSerializer {
   public static final WrappedAvailabilityResponseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      INSTANCE = new WrappedAvailabilityResponseSerializer();
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.response.account.WrappedAvailabilityResponse", INSTANCE, 1);
      // false marks availability as non-optional in the descriptor.
      serialDescriptor.addElement("availability", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{AvailabilityResponseSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      // In sequential mode the decoder gives elements in descriptor order, so element 0 is read
      // directly and the mask stays preset at 1.
      boolean sequential = compositeDecoder.decodeSequentially();
      int index = 1;
      AvailabilityResponse availability;
      if (sequential) {
         availability = (AvailabilityResponse)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, AvailabilityResponseSerializer.INSTANCE, null);
      } else {
         boolean reading = true;
         // Otherwise the mask starts at 0 and gains bit 0 only when availability is read; for
         // example, input with no elements ends with mask 0 and null availability.
         index = 0;
         availability = null;
         while(reading) {
            int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
            if (elementIndex == -1) {
               reading = false;
            } else {
               // The descriptor has only index 0, so any other index is an unknown field and stops
               // decoding.
               if (elementIndex != 0) {
                  SerializationErrors.throwUnknownField(elementIndex);
                  return null;
               }

               // The previous value is passed back in, so a repeated element can be merged with it
               // or replace it.
               availability = (AvailabilityResponse)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, AvailabilityResponseSerializer.INSTANCE, availability);
               index |= 1;
            }
         }
      }

      compositeDecoder.endStructure(serialDescriptor);
      return new WrappedAvailabilityResponse(index, availability);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      WrappedAvailabilityResponse response = (WrappedAvailabilityResponse)value;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      // Writes the single element at index 0 through the same child serializer used for reading.
      compositeEncoder.encodeSerializableElement(serialDescriptor, 0, AvailabilityResponseSerializer.INSTANCE, response.availability);
      compositeEncoder.endStructure(serialDescriptor);
   }
}
