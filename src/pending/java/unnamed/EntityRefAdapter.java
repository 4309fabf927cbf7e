/*
 * A Wire ProtoAdapter for EntityRef messages. Fields 1 and 2 are single strings, and fields 3 and
 * 4 are repeated strings. decode reads tags until the input ends and skips tags it does not know.
 * encode and encodedSize follow the same rules: an empty string in field 1 or 2 is not written,
 * both lists are written, and the bytes from ref.a() come last, so the computed size matches the
 * bytes written.
 */
package unnamed;

import com.squareup.wire.internal.MutableOnWriteList;

import io.opentelemetry.diskbuffering.proto.common.v1.EntityRef;

import java.io.IOException;
import java.util.Objects;

import okio.Buffer;
import okio.ByteString;

public final class EntityRefAdapter extends ProtoAdapter {
   @Override
   public final Object decode(MessageReader input) throws IOException {
      ByteString unknownFields = ByteString.n;
      MutableOnWriteList tag3Values = com.squareup.wire.internal.a.d();
      MutableOnWriteList tag4Values = com.squareup.wire.internal.a.d();
      long size = input.getSize();
      ProtoReader reader = (ProtoReader)input.wrapped;
      // Fields 1 and 2 start as empty strings, so a message without them decodes the same as one
      // that encodes them as "".
      String tag1Value = "";
      String tag2Value = "";

      while (true) {
         // nextTag returns -1 at the end of the message, which is the only way out of this loop.
         int tag = reader.nextTag();
         if (tag == -1) {
            break;
         }
         PrimitiveProtoAdapter stringAdapter = ProtoAdapter.STRING;
         switch(tag) {
         case 1:
            stringAdapter.getClass();
            // A repeated tag 1 or 2 overwrites the earlier value, so the last one wins, while tags
            // 3 and 4 add every occurrence to their lists.
            tag1Value = reader.readString();
            break;
         case 2:
            stringAdapter.getClass();
            tag2Value = reader.readString();
            break;
         case 3:
            stringAdapter.getClass();
            tag3Values.add(reader.readString());
            break;
         case 4:
            stringAdapter.getClass();
            tag4Values.add(reader.readString());
            break;
         default:
            // Any other tag number goes to input.skipBytes, so unknown fields do not stop
            // decoding.
            input.skipBytes(tag);
         }
      }

      ByteString remaining = input.readByteString(size);
      remaining.getClass();
      Buffer buffer;
      // A buffer is built only when the trailing byte string is non-empty; otherwise the last
      // constructor argument is ByteString.n.
      if (remaining.d() > 0) {
         buffer = CodeHelpers.bufferWith(unknownFields, unknownFields);
         unknownFields = ByteString.n;
         buffer.a0(remaining);
      } else {
         buffer = null;
      }

      return new EntityRef(tag1Value, tag2Value, tag3Values, tag4Values, buffer != null ? buffer.n0(buffer.e) : unknownFields);
   }

   @Override
   public final void encode(ProtoWriter writer, Object obj) {
      EntityRef ref = (EntityRef)obj;
      String first = ref.i;
      String second = ref.n;
      // An empty first string is not written, matching the "" default in decode, so empty and
      // absent give the same decoded value.
      boolean firstEmpty = Objects.equals(first, "");
      ProtoAdapter stringAdapter = ProtoAdapter.STRING;
      if (!firstEmpty) {
         stringAdapter.encodeWithTag(writer, 1, ref.i);
      }

      if (!Objects.equals(second, "")) {
         stringAdapter.encodeWithTag(writer, 2, second);
      }

      // Each list element is written under its own tag, so an empty list adds no bytes.
      stringAdapter.asRepeated().encodeWithTag(writer, 3, ref.v);
      stringAdapter.asRepeated().encodeWithTag(writer, 4, ref.w);
      writer.writeByteString(ref.a());
   }

   @Override
   public final int encodedSize(Object obj) {
      EntityRef ref = (EntityRef)obj;
      String first = ref.i;
      String second = ref.n;
      boolean firstEmpty = Objects.equals(first, "");
      ProtoAdapter stringAdapter = ProtoAdapter.STRING;
      int size;
      if (!firstEmpty) {
         size = stringAdapter.encodedSizeWithTag(1, ref.i);
      } else {
         size = 0;
      }

      // For example, with an empty first string and a second string "ab", the size so far is 0
      // plus the tag-2 field: 1 tag byte + 1 length byte + 2 bytes = 4.
      int withSecond = !Objects.equals(second, "") ? size + stringAdapter.encodedSizeWithTag(2, second) : size;
      int withThird = stringAdapter.asRepeated().encodedSizeWithTag(3, ref.v) + withSecond;
      int withFourth = stringAdapter.asRepeated().encodedSizeWithTag(4, ref.w) + withThird;
      // The size from ref.a() is added last, matching the final writeByteString in encode.
      return ref.a().d() + withFourth;
   }

   public EntityRefAdapter(Class type) {
      super(type);
   }
}
