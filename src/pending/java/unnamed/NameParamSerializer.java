/*
 * kotlinx.serialization serializer for NameParam with two optional, nullable strings: first_name
 * at index 0 and last_name at index 1. The static descriptor built when the class loads is shared
 * by deserialize, serialize and getDescriptor. deserialize records which indices it read in a bit
 * mask passed to the NameParam constructor, and serialize leaves out null fields unless the
 * encoder asks for defaults.
 */
package unnamed;

import com.stripe.android.identity.networking.models.NameParam;

import kotlin.jvm.internal.Intrinsics;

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

public final class NameParamSerializer implements GeneratedSerializer {

   /**
    * The static block passes this instance to the descriptor, so its earlier declaration ensures
    * it is set before that block runs.
    */
   public static final NameParamSerializer INSTANCE = new NameParamSerializer();

   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      KSerializer stringKSerializer = StringSerializer.INSTANCE;
      return new KSerializer[]{
            BuiltinSerializersKt.getNullable(stringKSerializer),
            BuiltinSerializersKt.getNullable(stringKSerializer)
      };
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor serialDesc = descriptor;
      CompositeDecoder cDec = decoder.beginStructure(serialDesc);
      boolean flag = true;
      int i1;
      String p0;
      String p1;
      // A format that decodes sequentially supplies both elements in order, so each is read once
      // and the mask is 3 (bits 1 and 2).
      if (cDec.decodeSequentially()) {
         KSerializer stringKSerializer = StringSerializer.INSTANCE;
         p0 = (String) cDec.decodeNullableSerializableElement(serialDesc, 0, stringKSerializer, null);
         p1 = (String) cDec.decodeNullableSerializableElement(serialDesc, 1, stringKSerializer, null);
         i1 = 3;
      } else {
         int flag2 = 0;
         p0 = null;
         p1 = null;
         while(flag) {
            // Otherwise elements arrive in any order until decodeElementIndex returns -1. Index 0
            // sets bit 1 and index 1 sets bit 2, so input holding only last_name yields mask 2 and
            // a null first name.
            int element = cDec.decodeElementIndex(serialDesc);
            if (element != -1) {
               if (element != 0) {
                  if (element == 1) {
                     p1 = (String) cDec.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, p1);
                     flag2 |= 2;
                  } else {
                     // An index other than 0 or 1 goes to throwUnknownField; the return runs only
                     // if that call comes back.
                     SerializationErrors.throwUnknownField(element);
                     return null;
                  }
               } else {
                  p0 = (String) cDec.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, p0);
                  flag2 |= 1;
               }
            } else {
               flag = false;
            }
         }
         i1 = flag2;
      }

      cDec.endStructure(serialDesc);
      return new NameParam(i1, p0, p1);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      NameParam value2 = (NameParam) value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value2, "value");
      // Field c is written as element 0 and field e as element 1.
      String p1 = value2.e;
      String p0 = value2.c;
      SerialDescriptor serialDesc = NameParamSerializer.descriptor;
      CompositeEncoder compDesc = encoder.beginStructure(serialDesc);
      // A null element is skipped unless shouldEncodeElementDefault asks for it, so when the
      // encoder declines defaults, a value with both names null encodes as an empty structure.
      if (compDesc.shouldEncodeElementDefault(serialDesc, 0) || p0 != null) {
         compDesc.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, p0);
      }

      if (compDesc.shouldEncodeElementDefault(serialDesc, 1) || p1 != null) {
         compDesc.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, p1);
      }

      compDesc.endStructure(serialDesc);
   }

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.stripe.android.identity.networking.models.NameParam", (GeneratedSerializer)INSTANCE, 2);
      // The true flag marks each element optional, which lets deserialize accept input missing
      // either name.
      serialDescriptor.addElement("first_name", true);
      serialDescriptor.addElement("last_name", true);
      descriptor = (SerialDescriptor)serialDescriptor;
   }
}
