/*
 * kotlinx.serialization serializer for MediaFormats, a structure with two optional, nullable
 * elements, gif and tinygif, both handled by GifMediaFormatSerializer. Decoding fills both values
 * plus a bit mask of which elements were read, then builds MediaFormats from all three. Encoding
 * writes each element only when it is set or when the format asks for defaults. The descriptor
 * fixes the order: index 0 is gif and index 1 is tinygif.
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

public final class MediaFormatsSerializer implements GeneratedSerializer {
   public static final MediaFormatsSerializer INSTANCE = new MediaFormatsSerializer();
   private static final SerialDescriptor descriptor;

   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   /**
    * One child serializer per element, in descriptor order, each the nullable form of the same gif
    * serializer.
    */
   public KSerializer[] childSerializers() {
      GifMediaFormatSerializer gifMediaFormatSerializer = GifMediaFormatSerializer.INSTANCE;
      return new KSerializer[]{(KSerializer)BuiltinSerializersKt.getNullable((KSerializer)gifMediaFormatSerializer), (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)gifMediaFormatSerializer)};
   }

   public Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = MediaFormatsSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      EventModel gif;
      EventModel tinygif;
      int mask;
      // In sequential mode the elements arrive in order without indices, so both are read and mask
      // 3 marks bits 0 and 1 as present.
      if(composite.decodeSequentially()) {
         GifMediaFormatSerializer gifMediaFormatSerializer = GifMediaFormatSerializer.INSTANCE;
         gif = (EventModel)composite.decodeNullableSerializableElement(descriptor, 0, gifMediaFormatSerializer, null);
         tinygif = (EventModel)composite.decodeNullableSerializableElement(descriptor, 1, gifMediaFormatSerializer, null);
         mask = 3;
      } else {
         boolean reading = true;
         mask = 0;
         tinygif = null;
         gif = null;
         while(reading) {
            // Otherwise indices come in any order until -1 ends the structure, and each element
            // sets its own bit; input holding only tinygif gives mask 2 and leaves gif null.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  gif = (EventModel)composite.decodeNullableSerializableElement(descriptor, 0, GifMediaFormatSerializer.INSTANCE, gif);
                  mask |= 1;
                  break;
               case 1:
                  tinygif = (EventModel)composite.decodeNullableSerializableElement(descriptor, 1, GifMediaFormatSerializer.INSTANCE, tinygif);
                  mask |= 2;
                  break;
               default:
                  // An index outside 0 and 1 goes to throwUnknownField.
                  SerializationErrors.throwUnknownField(index);
                  return null;
            }
         }
      }

      composite.endStructure(descriptor);
      return new MediaFormats(mask, gif, tinygif);
   }

   /**
    * A null element is skipped unless shouldEncodeElementDefault asks for defaults; a non-null
    * element is always written.
    */
   public void serialize(Encoder encoder, Object value) {
      MediaFormats formats = (MediaFormats)value;
      EventModel tinygif = formats.getTinygif();
      EventModel gif = formats.getGif();
      SerialDescriptor descriptor = MediaFormatsSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      if(composite.shouldEncodeElementDefault(descriptor, 0) || gif != null) {
         composite.encodeNullableSerializableElement(descriptor, 0, GifMediaFormatSerializer.INSTANCE, gif);
      }

      if(composite.shouldEncodeElementDefault(descriptor, 1) || tinygif != null) {
         composite.encodeNullableSerializableElement(descriptor, 1, GifMediaFormatSerializer.INSTANCE, tinygif);
      }

      composite.endStructure(descriptor);
   }

   static {
      // INSTANCE is declared above this block, so it is already set when the descriptor takes it.
      // The true flags mark both elements optional, and the count 2 matches the two addElement
      // calls.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.response.thirdparty.GifSourceResponse.GifItem.MediaFormats", INSTANCE, 2);
      pluginDescriptor.addElement("gif", true);
      pluginDescriptor.addElement("tinygif", true);
      descriptor = pluginDescriptor;
   }
}
