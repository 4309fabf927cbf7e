/*
 * kotlinx.serialization serializer for StringParcelable, whose single required element, value, is
 * a string at index 0. deserialize and serialize share the descriptor built once at class load.
 * Decoding passes a presence mask with the string to the StringParcelable constructor, and
 * encoding always writes the one element.
 */
package unnamed;

import com.telmelia.common.android.StringParcelable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class StringParcelableSerializer implements GeneratedSerializer {
   public static final StringParcelableSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      StringParcelableSerializer serializer = new StringParcelableSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.common.android.StringParcelable", serializer, 1);
      generatedDescriptor.addElement("value", false);
      descriptor = generatedDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{StringSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      decoder.getClass();
      SerialDescriptor descriptor = StringParcelableSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      // mask starts at 1 for sequential decoding, where the element is always present. The loop
      // path resets it to 0 and sets it to 1 only when index 0 is read, so an empty object yields
      // mask 0 with a null value.
      int mask = 1;
      String value;
      if (composite.decodeSequentially()) {
         value = composite.decodeStringElement(descriptor, 0);
      } else {
         value = null;
         int decoding = 1;
         mask = 0;

         while(decoding != 0) {
            int index = composite.decodeElementIndex(descriptor);
            // -1 marks the end of the elements and stops the loop.
            if (index != -1) {
               if (index == 0) {
                  value = composite.decodeStringElement(descriptor, 0);
                  mask = 1;
                  continue;
               }

               // Any index other than 0 or -1 goes to throwUnknownField, and no object is built.
               CompositeAdapter.throwUnknownField(index);
               return null;
            }

            decoding = 0;
         }
      }

      composite.endStructure(descriptor);
      return new StringParcelable(mask, value);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object item) {
      StringParcelable parcelable = (StringParcelable)item;
      encoder.getClass();
      parcelable.getClass();
      SerialDescriptor descriptor = StringParcelableSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      String value = parcelable.value;
      // value is written with no null or default check, since the descriptor marks it required.
      composite.encodeStringElement(descriptor, 0, value);
      composite.endStructure(descriptor);
   }
}
