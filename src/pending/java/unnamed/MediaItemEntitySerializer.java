/*
 * Serializes a MediaItem3 with kotlinx.serialization as seven elements: url, type, name, duration,
 * transcript, length and id. The static descriptor, childSerializers and both directions must keep
 * the same element order, because every call addresses fields by index. deserialize records in a
 * bit mask which indices were seen and passes it to MediaItem3. serialize leaves out null optional
 * fields unless the format asks for defaults.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MediaItemEntitySerializer implements GeneratedSerializer {
   public static final MediaItemEntitySerializer INSTANCE = new MediaItemEntitySerializer();
   private static final SerialDescriptor descriptor;

   static {
      // Seven elements are declared. The second addElement argument marks url as the only required
      // one; all others are optional.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.storage.room.entity.contact.MediaItemEntity", INSTANCE, 7);
      serialDescriptor.addElement("url", false);
      serialDescriptor.addElement("type", true);
      serialDescriptor.addElement("name", true);
      serialDescriptor.addElement("duration", true);
      serialDescriptor.addElement("transcript", true);
      serialDescriptor.addElement("length", true);
      serialDescriptor.addElement("id", true);
      descriptor = (SerialDescriptor)serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Array positions match element indices: a plain string for url, then nullable serializers
      // for string, string, int, string, long and string.
      return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      decoder.getClass();
      SerialDescriptor descriptor = MediaItemEntitySerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      String type = null;
      String url;
      String id;
      Long length;
      Integer duration;
      String transcript;
      String name;
      int mask;
      // When the decoder reads elements in order, all seven are decoded directly and every bit is
      // marked present, since 127 sets bits 0 through 6.
      if (composite.decodeSequentially()) {
         url = composite.decodeStringElement(descriptor, 0);
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         type = composite.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
         name = composite.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
         duration = composite.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, null);
         transcript = composite.decodeNullableSerializableElement(descriptor, 4, stringSerializer, null);
         length = composite.decodeNullableSerializableElement(descriptor, 5, LongSerializer.INSTANCE, null);
         id = composite.decodeNullableSerializableElement(descriptor, 6, stringSerializer, null);
         mask = 127;
      } else {
         boolean decoding = true;
         mask = 0;
         url = null;
         id = null;
         length = null;
         duration = null;
         transcript = null;
         name = null;

         while(decoding) {
            // Indices can arrive in any order or be missing entirely, and -1 means no elements
            // remain.
            int index = composite.decodeElementIndex(descriptor);
            switch(index) {
            case -1:
               decoding = false;
               break;
            case 0:
               url = composite.decodeStringElement(descriptor, 0);
               // Each index sets bit 1 << index. For example, a payload with only url and duration
               // yields mask 1 | 8 = 9.
               mask |= 1;
               break;
            case 1:
               type = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, type);
               mask |= 2;
               break;
            case 2:
               name = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, name);
               mask |= 4;
               break;
            case 3:
               duration = composite.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, duration);
               mask |= 8;
               break;
            case 4:
               transcript = composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, transcript);
               mask |= 16;
               break;
            case 5:
               length = composite.decodeNullableSerializableElement(descriptor, 5, LongSerializer.INSTANCE, length);
               mask |= 32;
               break;
            case 6:
               id = composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, id);
               mask |= 64;
               break;
            default:
               // Any index outside 0 to 6 is handed to throwUnknownField rather than being
               // skipped.
               SerializationErrors.throwUnknownField(index);
               return null;
            }
         }
      }

      // endStructure runs after both the in-order path and the looped path, before the item is
      // built.
      composite.endStructure(descriptor);
      return new MediaItem3(mask, url, type, name, duration, transcript, length, id);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      MediaItem3 item = (MediaItem3)value;
      encoder.getClass();
      item.getClass();
      SerialDescriptor descriptor = MediaItemEntitySerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      String url = item.url;
      String id = item.id;
      Long length = item.length;
      String transcript = item.transcript;
      Integer duration = item.duration;
      String name = item.name;
      String type = item.type;
      // url is always written. Each optional field below is written only if it is non-null or
      // shouldEncodeElementDefault returns true, so null acts as its default.
      composite.encodeStringElement(descriptor, 0, url);
      if (composite.shouldEncodeElementDefault(descriptor, 1) || type != null) {
         composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, type);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 2) || name != null) {
         composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, name);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 3) || duration != null) {
         composite.encodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, duration);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 4) || transcript != null) {
         composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, transcript);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 5) || length != null) {
         composite.encodeNullableSerializableElement(descriptor, 5, LongSerializer.INSTANCE, length);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 6) || id != null) {
         composite.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, id);
      }

      // Closes the structure opened by beginStructure; the encoder expects the two calls to pair
      // up.
      composite.endStructure(descriptor);
   }
}
