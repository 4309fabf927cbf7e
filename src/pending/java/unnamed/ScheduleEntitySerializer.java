/*
 * A kotlinx serializer for a schedule entity with two nullable string fields, start and end. The
 * descriptor is built once at class load, and both encoding and decoding go through it. Decoding
 * records in a bit mask which fields were read and passes the mask with the values to the entity
 * constructor. Encoding skips a null field unless the format asks for default values to be
 * written.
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

public final class ScheduleEntitySerializer implements GeneratedSerializer {
   public static final ScheduleEntitySerializer Instance = new ScheduleEntitySerializer();
   private static final SerialDescriptor descriptor;

   @Override
   public KSerializer[] childSerializers() {
      // The order of the entries must match the element indices 0 (start) and 1 (end) in the
      // descriptor.
      KSerializer[] serializers = new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
      return serializers;
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor serialDesc = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(serialDesc);
      // bit mask of the elements that were present
      int mask;
      String end;
      String start;
      // Sequential formats give both elements in order, so both bits are set and the mask is 3.
      if (input.decodeSequentially()) {
         start = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, null);
         end = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, null);
         mask = 3;
      } else {
         end = null;
         start = null;
         mask = 0;

         boolean reading;
         // Otherwise the elements arrive in any order until the index is -1; a field that is never
         // seen stays null and its bit stays clear.
         for(reading = true; reading; ) {
            int index = input.decodeElementIndex(serialDesc);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     // An index other than 0 or 1 is rejected here, so unknown fields stop
                     // decoding.
                     SerializerErrors.throwUnknownField(index);
                     return null;
                  }

                  end = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, end);
                  // Bit 1 marks end and bit 0 marks start; for example, input containing only end
                  // gives a mask of 2.
                  mask |= 2;
               } else {
                  start = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, start);
                  mask |= 1;
               }
            } else {
               reading = false;
            }
         }
      }

      input.endStructure(serialDesc);
      // The mask tells the constructor which fields were actually present, as distinct from fields
      // left null.
      return new ScheduleEntity(mask, start, end);
   }

   static {
      // The element names and their order define indices 0 and 1; both elements are marked
      // optional, so either may be missing from the input.
      PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.telmelia.storage.room.entity.account.ScheduleEntity", Instance, 2);
      serialDesc.addElement("start", true);
      serialDesc.addElement("end", true);
      descriptor = serialDesc;
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      ScheduleEntity entity = (ScheduleEntity)value;
      String end = entity.end;
      String start = entity.start;
      SerialDescriptor serialDesc = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(serialDesc);
      // A null start is written only if the format asks for defaults; otherwise it is left out,
      // and decoding then leaves bit 0 clear.
      if (output.shouldEncodeElementDefault(serialDesc, 0) || start != null) {
         output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, start);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 1) || end != null) {
         output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, end);
      }
      output.endStructure(serialDesc);
   }
}
