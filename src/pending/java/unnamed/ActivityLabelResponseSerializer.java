/*
 * Serializes an activity label response that has one nullable string element, id, with
 * kotlinx.serialization. deserialize builds an ActivityLabelResponse from a presence mask and the
 * id value. serialize writes the id back, including when it is null.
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

public final class ActivityLabelResponseSerializer implements GeneratedSerializer {
   public static final ActivityLabelResponseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      ActivityLabelResponseSerializer serializer = new ActivityLabelResponseSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.response.communication.ActivityLabelResponse", serializer, 1);
      generatedDescriptor.addElement("id", false);
      descriptor = (SerialDescriptor)generatedDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The id serializer is wrapped as nullable, so an explicit null in the input is accepted as
      // a value.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = ActivityLabelResponseSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      // Sequential decoding always reads element 0, so the mask starts at 1. The index loop below
      // resets it to 0 and sets it again only when id appears.
      int seenMask = 1;
      String id;
      if (composite.decodeSequentially()) {
         // The last argument is the previous value; on the sequential path nothing has been read
         // yet, so null is passed.
         id = (String)composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, (Object)null);
      } else {
         boolean reading = true;
         seenMask = 0;
         id = null;
         while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
               if (index == 0) {
                  id = (String)composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
                  // Reading id, even as null, marks it present. Input without the key leaves the
                  // mask at 0 and id at null.
                  seenMask = 1;
                  continue;
               }

               // Any index other than 0 is an unknown element and ends decoding through the error
               // helper.
               SerializationErrors.throwUnknownField(index);
               return null;
            }

            reading = false;
         }
      }

      composite.endStructure(descriptor);
      return new ActivityLabelResponse(seenMask, id);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ActivityLabelResponse response = (ActivityLabelResponse)value;
      SerialDescriptor descriptor = ActivityLabelResponseSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      // The nullable element call is used so that a null id is handed to the format instead of
      // failing.
      composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, response.id);
      composite.endStructure(descriptor);
   }
}
