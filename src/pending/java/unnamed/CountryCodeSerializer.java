/*
 * Serializes Stripe's CountryCode as a structure with one required string element named value.
 * serialize writes the code's c field at index 0. deserialize reads that element either in one
 * sequential step or through an index loop, then passes the bit mask of elements seen and the
 * string to CountryCode's constructor. The descriptor and INSTANCE are created once in the static
 * block and shared by every call.
 */
package unnamed;

import com.stripe.android.core.model.CountryCode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CountryCodeSerializer implements GeneratedSerializer {
   public static final CountryCodeSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   /**
    * One StringSerializer, matching the single element at index 0.
    */
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{StringSerializer.INSTANCE};
   }

   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = getDescriptor();
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      // bit mask of the elements that were read
      int seen = 1;
      String value;
      // In sequential mode the format supplies elements in declaration order without indexes, so
      // element 0 is read directly and the mask stays 1.
      if (composite.decodeSequentially()) {
         value = composite.decodeStringElement(descriptor, 0);
      } else {
         value = null;
         // Starts with nothing seen; if the input holds no value element, CountryCode receives
         // mask 0 and a null string.
         seen = 0;

         boolean reading = true;
         while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
            // -1 is CompositeDecoder.DECODE_DONE, meaning the structure has no more elements.
            case -1:
               reading = false;
               break;
            case 0:
               // A repeated value element overwrites the earlier one; the mask is already 1.
               value = composite.decodeStringElement(descriptor, 0);
               seen = 1;
               break;
            default:
               // Any index other than 0 or -1 goes to CompositeAdapter.throwUnknownField.
               CompositeAdapter.throwUnknownField(index);
               return null;
            }
         }
      }

      // Closes the structure opened by beginStructure, after either decoding path.
      composite.endStructure(descriptor);
      return new CountryCode(seen, value);
   }

   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public final void serialize(Encoder encoder, Object value) {
      CountryCode code = (CountryCode)value;
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      // c is written as element 0, the value element declared in the descriptor.
      composite.encodeStringElement(descriptor, 0, code.c);
      composite.endStructure(descriptor);
   }

   static {
      CountryCodeSerializer serializer = new CountryCodeSerializer();
      INSTANCE = serializer;
      // The serial name, and the element count of 1, must agree with childSerializers and with the
      // indexes used above.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.stripe.android.core.model.CountryCode", serializer, 1);
      // false marks value as non-optional.
      generated.addElement("value", false);
      descriptor = generated;
   }
}
