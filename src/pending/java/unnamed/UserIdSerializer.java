/*
 * Serializes UserId as an inline value: on the wire it is just its string, with no wrapping
 * object. The static block builds one InlineClassDescriptor under a fixed serial name, holding a
 * single non-optional element named value. serialize, deserialize and getDescriptor all share that
 * descriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class UserIdSerializer implements GeneratedSerializer {
   public static final UserIdSerializer INSTANCE = new UserIdSerializer();
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{StringSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      return new UserId(decoder.decodeInline(descriptor).decodeString());
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      String userId = ((UserId)value).value;
      Encoder inlineEncoder = encoder.encodeInline(descriptor);
      // When encodeInline gives null, the string is skipped and nothing is written for this value.
      if (inlineEncoder != null) {
         inlineEncoder.encodeString(userId);
      }
   }

   static {
      // INSTANCE is initialized earlier in textual order than this block, so the descriptor
      // receives the live serializer, not null.
      InlineClassDescriptor inlineDescriptor = new InlineClassDescriptor("com.telmelia.models.UserId", (GeneratedSerializer)INSTANCE);
      inlineDescriptor.addElement("value", false);
      descriptor = (SerialDescriptor)inlineDescriptor;
   }
}
