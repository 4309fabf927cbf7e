/*
 * kotlinx.serialization serializer for NotificationMessage with three optional, nullable elements:
 * type and errorType as strings and statusCode as an int, at indexes 0, 1 and 2. The static
 * descriptor fixes those names and indexes, and childSerializers lists serializers in the same
 * index order. deserialize and serialize both work through that descriptor. Decoding also builds a
 * bitmask of which elements were present and passes it to the NotificationMessage constructor.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SocketMessageIdentifierSerializer implements GeneratedSerializer {
   public static final SocketMessageIdentifierSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      decoder.getClass();
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      String type;
      String errorType;
      Integer statusCode;
      int seen;
      // In sequential mode the format supplies every element in index order, so all three are read
      // and seen is 7 (bits 1, 2 and 4).
      if (composite.decodeSequentially()) {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         type = composite.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
         errorType = composite.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
         statusCode = composite.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, null);
         seen = 7;
      } else {
         boolean decoding = true;
         seen = 0;
         errorType = null;
         statusCode = null;
         type = null;
         // Otherwise elements may arrive in any order or be absent; each one read sets bit
         // 1<<index, so a message with only type and statusCode ends with seen = 1 | 4 = 5.
         while (decoding) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure marker and stops the loop.
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index == 2) {
                        // A repeated element is read again, and the last value read is kept.
                        statusCode = composite.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, statusCode);
                        seen |= 4;
                        continue;
                     }
                     // Any index above 2 is reported as an unknown field instead of being skipped.
                     SerializerErrors.unknownField(index);
                     return null;
                  }
                  errorType = composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, errorType);
                  seen |= 2;
                  continue;
               }
               type = composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, type);
               seen |= 1;
               continue;
            }
            decoding = false;
         }
      }

      // endStructure must follow every beginStructure, including when all elements were read
      // sequentially.
      composite.endStructure(serialDescriptor);
      // Constructor argument order is seen, statusCode, type, errorType, unlike the element order.
      return new NotificationMessage(seen, statusCode, type, errorType);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      NotificationMessage message = (NotificationMessage) value;
      encoder.getClass();
      message.getClass();
      Integer statusCode = message.statusCode;
      String errorType = message.errorType;
      String type = message.type;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      // Each element is written only when it is non-null or the encoder asks for defaults, so with
      // default settings a null field is left out of the output.
      if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || type != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, type);
      }

      if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || errorType != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, errorType);
      }

      if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || statusCode != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, statusCode);
      }

      composite.endStructure(serialDescriptor);
   }

   static {
      INSTANCE = new SocketMessageIdentifierSerializer();
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.ktor.socket.SocketMessageIdentifier", INSTANCE, 3);
      // The true flag marks each element optional, which lets decoding succeed when it is absent.
      serialDescriptor.addElement("type", true);
      serialDescriptor.addElement("errorType", true);
      serialDescriptor.addElement("statusCode", true);
      descriptor = serialDescriptor;
   }
}
