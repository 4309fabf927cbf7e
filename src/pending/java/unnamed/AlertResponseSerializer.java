/*
 * A kotlinx.serialization serializer for AlertResponse with ten elements. The descriptor fixes
 * each element's index, and the same indices are used in childSerializers, deserialize and
 * serialize. Decoding builds a bit mask of the fields seen and passes it, with the values, to the
 * AlertResponse constructor. Encoding always writes id, userId and data, and writes each optional
 * element only when it is non-null or the encoder asks for defaults.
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

public final class AlertResponseSerializer implements GeneratedSerializer {
   public static final AlertResponseSerializer instance;
   private static final SerialDescriptor descriptor;

   static {
      AlertResponseSerializer serializer = new AlertResponseSerializer();
      instance = serializer;
      // The elements are added in index order, 0 through 9; true marks an element as optional, so
      // type and readAt through level may be absent while id, userId and data may not.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.response.account.AlertResponse", serializer, 10);
      ((PluginGeneratedSerialDescriptor)pluginDescriptor).addElement("id", false);
      ((PluginGeneratedSerialDescriptor)pluginDescriptor).addElement("userId", false);
      ((PluginGeneratedSerialDescriptor)pluginDescriptor).addElement("type", true);
      ((PluginGeneratedSerialDescriptor)pluginDescriptor).addElement("data", false);
      ((PluginGeneratedSerialDescriptor)pluginDescriptor).addElement("readAt", true);
      ((PluginGeneratedSerialDescriptor)pluginDescriptor).addElement("openedAt", true);
      ((PluginGeneratedSerialDescriptor)pluginDescriptor).addElement("deletedAt", true);
      ((PluginGeneratedSerialDescriptor)pluginDescriptor).addElement("createdAt", true);
      ((PluginGeneratedSerialDescriptor)pluginDescriptor).addElement("updatedAt", true);
      ((PluginGeneratedSerialDescriptor)pluginDescriptor).addElement("level", true);
      descriptor = (SerialDescriptor)pluginDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
       // The array order must match the descriptor indices: two plain strings, nullable type, the
       // data serializer, then six nullable strings for indices 4 to 9.
       StringSerializer stringSerializer = StringSerializer.INSTANCE;
       KSerializer typeSerializer = BuiltinSerializersKt.getNullable((KSerializer<?>)stringSerializer);
       KSerializer readAtSerializer = BuiltinSerializersKt.getNullable((KSerializer<?>)stringSerializer);
       KSerializer openedAtSerializer = BuiltinSerializersKt.getNullable((KSerializer<?>)stringSerializer);
       KSerializer deletedAtSerializer = BuiltinSerializersKt.getNullable((KSerializer<?>)stringSerializer);
       KSerializer createdAtSerializer = BuiltinSerializersKt.getNullable((KSerializer<?>)stringSerializer);
       KSerializer updatedAtSerializer = BuiltinSerializersKt.getNullable((KSerializer<?>)stringSerializer);
       KSerializer levelSerializer = BuiltinSerializersKt.getNullable((KSerializer<?>)stringSerializer);
       return new KSerializer[]{(KSerializer)stringSerializer, (KSerializer)stringSerializer, typeSerializer, (KSerializer)AlertResponseDataSerializer.INSTANCE, readAtSerializer, openedAtSerializer, deletedAtSerializer, createdAtSerializer, updatedAtSerializer, levelSerializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      decoder.getClass();
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDescriptor);
      int flags;
      String id;
      String userId;
      String type;
      AlertResponseData data;
      String readAt;
      String openedAt;
      String deletedAt;
      String createdAt;
      String updatedAt;
      String level;
      // In sequential mode the decoder gives every element in index order, so all ten are read
      // directly with no index loop.
      if (input.decodeSequentially()) {
         id = input.decodeStringElement(serialDescriptor, 0);
         userId = input.decodeStringElement(serialDescriptor, 1);
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         type = input.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
         data = (AlertResponseData) input.decodeSerializableElement(serialDescriptor, 3, AlertResponseDataSerializer.INSTANCE, null);
         readAt = input.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
         openedAt = input.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
         deletedAt = input.decodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, null);
         createdAt = input.decodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, null);
         updatedAt = input.decodeNullableSerializableElement(serialDescriptor, 8, stringSerializer, null);
         level = input.decodeNullableSerializableElement(serialDescriptor, 9, stringSerializer, null);
         // 1023 is 2^10 - 1, that is bits 0 to 9 all set, marking all ten fields as present.
         flags = 1023;
      } else {
         // In this loop, done is true while reading goes on; the name is the reverse of its
         // meaning.
         boolean done = true;
         flags = 0;
         id = null;
         userId = null;
         type = null;
         data = null;
         readAt = null;
         openedAt = null;
         deletedAt = null;
         createdAt = null;
         updatedAt = null;
         level = null;

         while (done) {
            // decodeElementIndex returns the next element's index, or -1 once the structure has no
            // more elements.
            int index = input.decodeElementIndex(serialDescriptor);
            switch(index) {
               case -1:
                  done = false;
                  break;
               case 0:
                  id = input.decodeStringElement(serialDescriptor, 0);
                  // Each element sets bit 1 << index in flags; for example, reading readAt (index
                  // 4) sets 16, and reading id and data alone leaves flags = 1 | 8 = 9.
                  flags |= 1;
                  break;
               case 1:
                  userId = input.decodeStringElement(serialDescriptor, 1);
                  flags |= 2;
                  break;
               case 2:
                  // The value read so far is passed as the previous value, so a repeated key is
                  // decoded with the earlier value in hand.
                  type = input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, type);
                  flags |= 4;
                  break;
               case 3:
                  data = (AlertResponseData) input.decodeSerializableElement(serialDescriptor, 3, AlertResponseDataSerializer.INSTANCE, data);
                  flags |= 8;
                  break;
               case 4:
                  readAt = input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, readAt);
                  flags |= 16;
                  break;
               case 5:
                  openedAt = input.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, openedAt);
                  flags |= 32;
                  break;
               case 6:
                  deletedAt = input.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, deletedAt);
                  flags |= 64;
                  break;
               case 7:
                  createdAt = input.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, createdAt);
                  flags |= 128;
                  break;
               case 8:
                  updatedAt = input.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, updatedAt);
                  flags |= 256;
                  break;
               case 9:
                  level = input.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, level);
                  flags |= 512;
                  break;
               default:
                  // An index outside 0 to 9 is reported through throwUnknownField; the return null
                  // only ends the method if that call returns.
                  CompositeAdapter.throwUnknownField(index);
                  return null;
            }
         }
      }

      // endStructure runs only after every element is consumed, in both the sequential and indexed
      // paths.
      input.endStructure(serialDescriptor);
      return new AlertResponse(flags, id, userId, type, data, readAt, openedAt, deletedAt, createdAt, updatedAt, level);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object obj) {
      AlertResponse value = (AlertResponse)obj;
      encoder.getClass();
      value.getClass();
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDescriptor);
      // The optional values are read into locals once, so each null check and the write after it
      // use the same value.
      String id = value.id;
      String level = value.level;
      String updatedAt = value.updatedAt;
      String createdAt = value.createdAt;
      String deletedAt = value.deletedAt;
      String openedAt = value.openedAt;
      String readAt = value.readAt;
      String type = value.type;
      output.encodeStringElement(serialDescriptor, 0, id);
      output.encodeStringElement(serialDescriptor, 1, value.userId);
      // An optional element is written if it is non-null or if shouldEncodeElementDefault says
      // defaults are wanted; with type null and defaults off, the type key is left out entirely.
      if (output.shouldEncodeElementDefault(serialDescriptor, 2) || type != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, type);
      }

      // data is required, so it is written with no null or default check, like id and userId
      // above.
      output.encodeSerializableElement(serialDescriptor, 3, AlertResponseDataSerializer.INSTANCE, value.data);
      if (output.shouldEncodeElementDefault(serialDescriptor, 4) || readAt != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, readAt);
      }

      if (output.shouldEncodeElementDefault(serialDescriptor, 5) || openedAt != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, openedAt);
      }

      if (output.shouldEncodeElementDefault(serialDescriptor, 6) || deletedAt != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, deletedAt);
      }

      if (output.shouldEncodeElementDefault(serialDescriptor, 7) || createdAt != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, createdAt);
      }

      if (output.shouldEncodeElementDefault(serialDescriptor, 8) || updatedAt != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, updatedAt);
      }

      if (output.shouldEncodeElementDefault(serialDescriptor, 9) || level != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, level);
      }

      output.endStructure(serialDescriptor);
   }
}
