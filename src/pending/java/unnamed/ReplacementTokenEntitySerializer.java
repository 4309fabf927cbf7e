/*
 * kotlinx.serialization serializer for ReplacementTokenEntity with four elements: token, type, an
 * optional nullable replacement, and locations. deserialize accepts both sequential decoding and
 * keyed decoding in any order, and tracks the elements it has seen in a bitmask. serialize writes
 * the elements in index order. The locations serializer is taken lazily from the entity's own
 * child serializer array, so its index must stay 3 in both directions.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ReplacementTokenEntitySerializer implements GeneratedSerializer {
   public static final ReplacementTokenEntitySerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      ReplacementTokenEntitySerializer instance = new ReplacementTokenEntitySerializer();
      INSTANCE = instance;
      // The serial name and element indices 0 to 3 form the wire contract. Only replacement is
      // flagged optional, via the true passed to addElement.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.storage.room.entity.contact.ReplacementTokenEntity", instance, 4);
      serialDescriptor.addElement("token", false);
      serialDescriptor.addElement("type", false);
      serialDescriptor.addElement("replacement", true);
      serialDescriptor.addElement("locations", false);
      descriptor = serialDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      // The index order must match the descriptor. Replacement is the nullable form of the string
      // serializer.
      Lazy[] childSerializers = ReplacementTokenEntity.$childSerializers;
      KSerializer[] serializers = new KSerializer[4];
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      serializers[0] = stringSerializer;
      serializers[1] = stringSerializer;
      serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[3] = (KSerializer) childSerializers[3].getValue();
      return serializers;
   }

   @Override
   public Object deserialize(final Decoder decoder) {
      final SerialDescriptor desc = descriptor;
      final CompositeDecoder composite = decoder.beginStructure(desc);
      Lazy[] childSerializers = ReplacementTokenEntity.$childSerializers;
      List locations = null;
      boolean reading = true;
      int mask = 0;
      String token = null;
      String type = null;
      String replacement = null;
      // Formats that promise sequential order read every element once in index order, so all four
      // bits are set at once.
      if (composite.decodeSequentially()) {
         token = composite.decodeStringElement(desc, 0);
         type = composite.decodeStringElement(desc, 1);
         replacement = (String) composite.decodeNullableSerializableElement(desc, 2, (DeserializationStrategy) StringSerializer.INSTANCE, null);
         locations = (List) composite.decodeSerializableElement(desc, 3, (DeserializationStrategy) childSerializers[3].getValue(), null);
         // 15 is 1|2|4|8, meaning all four elements are present.
         mask = 15;
      } else {
         while (reading) {
            int index = composite.decodeElementIndex(desc);
            // decodeElementIndex returns -1 when the structure has no more elements, which ends
            // the loop. A repeated key overwrites the earlier value, and its bit is already set.
            if (index != -1) {
               int updatedMask;
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        if (index != 3) {
                           // An index outside 0 to 3 is reported through
                           // CompositeAdapter.throwUnknownField. The return null is reached only
                           // if that call returns.
                           CompositeAdapter.throwUnknownField(index);
                           return null;
                        }

                        locations = (List) composite.decodeSerializableElement(desc, 3, (DeserializationStrategy) childSerializers[3].getValue(), locations);
                        // Each element sets its own bit. For example, input with token, type and
                        // locations but no replacement ends with mask 1|2|8 = 11.
                        updatedMask = mask | 8;
                     } else {
                        replacement = (String) composite.decodeNullableSerializableElement(desc, 2, (DeserializationStrategy) StringSerializer.INSTANCE, replacement);
                        updatedMask = mask | 4;
                     }
                  } else {
                     type = composite.decodeStringElement(desc, 1);
                     updatedMask = mask | 2;
                  }
               } else {
                  token = composite.decodeStringElement(desc, 0);
                  updatedMask = mask | 1;
               }

               mask = updatedMask;
            } else {
               reading = false;
            }
         }
      }

      // The mask goes to the entity constructor together with the decoded values, which may still
      // be null for elements that were never read.
      composite.endStructure(desc);
      return new ReplacementTokenEntity(mask, token, type, replacement, locations);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(final Encoder encoder, final Object value) {
      ReplacementTokenEntity entity = (ReplacementTokenEntity) value;
      final SerialDescriptor desc = descriptor;
      final CompositeEncoder composite = encoder.beginStructure(desc);
      Lazy[] childSerializers = ReplacementTokenEntity.$childSerializers;
      String token = entity.token;
      String replacement = entity.replacement;
      composite.encodeStringElement(desc, 0, token);
      composite.encodeStringElement(desc, 1, entity.type);
      // Replacement is omitted when it is null, unless the format asks for default values to be
      // encoded. Token, type and locations are always written.
      if (composite.shouldEncodeElementDefault(desc, 2) || replacement != null) {
         composite.encodeNullableSerializableElement(desc, 2, (SerializationStrategy) StringSerializer.INSTANCE, replacement);
      }

      composite.encodeSerializableElement(desc, 3, (SerializationStrategy) childSerializers[3].getValue(), entity.locations);
      composite.endStructure(desc);
   }
}
