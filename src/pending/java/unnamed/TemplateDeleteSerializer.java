/*
 * kotlinx.serialization serializer for a TemplateDeleteEvent with two required elements: a type
 * string and a template handled by ContactPropertyTemplateResponseSerializer. The descriptor is
 * built once in the static initializer and used for both directions. deserialize handles both
 * sequential and index-driven decoding and records which elements arrived in a bitmask that it
 * passes to the TemplateDeleteEvent constructor. serialize writes both elements in index order.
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

public final class TemplateDeleteSerializer implements GeneratedSerializer {
   public static final TemplateDeleteSerializer INSTANCE = new TemplateDeleteSerializer();
   /**
    * The element names and the count of 2 must match indexes 0 and 1 as used in deserialize and
    * serialize.
    */
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.socket.SocketEvent.Contact.TemplateDelete",
              INSTANCE, 2);
      // false marks each element as not optional.
      generatedDescriptor.addElement("type", false);
      generatedDescriptor.addElement("template", false);
      descriptor = generatedDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Order follows the element indexes: type first, then template.
      return new KSerializer[]{StringSerializer.INSTANCE, ContactPropertyTemplateResponseSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = TemplateDeleteSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      String type;
      ContactPropertyTemplate template;
      int seen;
      // In sequential mode both elements are read in declaration order, so the mask is set to 3,
      // the sum of bit values 1 and 2.
      if (input.decodeSequentially()) {
         type = input.decodeStringElement(descriptor, 0);
         template = (ContactPropertyTemplate) input.decodeSerializableElement(descriptor, 1, ContactPropertyTemplateResponseSerializer.INSTANCE, null);
         seen = 3;
      } else {
         boolean reading = true;
         seen = 0;
         type = null;
         template = null;
         while (reading) {
            // decodeElementIndex returns -1 once the structure has no more elements.
            int index = input.decodeElementIndex(descriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index == 1) {
                     // The template decoded so far is passed as the old value, so a repeated
                     // element is decoded with it available.
                     template = (ContactPropertyTemplate) input.decodeSerializableElement(descriptor, 1, ContactPropertyTemplateResponseSerializer.INSTANCE, template);
                     // Bit value 2 records the template and bit value 1 records type, so both
                     // present gives 3.
                     seen |= 2;
                     continue;
                  }
                  // Any index other than 0 and 1 is passed to SerializationErrors.unknownIndex.
                  SerializationErrors.unknownIndex(index);
                  return null;
               }
               type = input.decodeStringElement(descriptor, 0);
               seen |= 1;
               continue;
            }
            reading = false;
         }
      }
      input.endStructure(descriptor);
      // An element that never arrived leaves its variable null and its bit clear, so input with
      // only type gives seen 1.
      return new TemplateDeleteEvent(seen, type, template);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object o) {
      TemplateDeleteEvent value = (TemplateDeleteEvent) o;
      SerialDescriptor descriptor = TemplateDeleteSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // Both elements are always written, whatever their values.
      output.encodeStringElement(descriptor, 0, value.type);
      output.encodeSerializableElement(descriptor, 1, ContactPropertyTemplateResponseSerializer.INSTANCE, value.template);
      output.endStructure(descriptor);
   }
}
