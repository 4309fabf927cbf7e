/*
 * Encodes and decodes an AnyValue message by field tags 1 to 8, carrying extra bytes along as a
 * trailing value. toJson and sizeOf walk the same eight fields with the same tags and adapters. A
 * change to one must be made in the other, or the computed size will not match the bytes written.
 * fromJson reads tags until the reader signals the end and keeps only the most recently read
 * field.
 */
package unnamed;

import io.opentelemetry.diskbuffering.proto.common.v1.AnyValue;
import io.opentelemetry.diskbuffering.proto.common.v1.ArrayValue;
import io.opentelemetry.diskbuffering.proto.common.v1.KeyValueList;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSink;
import okio.ByteString;

public final class AnyValueAdapter extends ProtoAdapter {
   public AnyValueAdapter(Class type) {
      super(type);
   }

   @Override
   public final void toJson(TypedDelegate writer, Object value) {
      AnyValue v = (AnyValue)value;
      // Fields go out in tag order, each through its own adapter, and the bytes from v.a() are
      // written after all eight.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, v.i);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, v.n);
      ProtoAdapter.LONG.encodeWithTag(writer, 3, v.v);
      ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, v.w);
      ArrayValue.n.encodeWithTag(writer, 5, v.x);
      KeyValueList.n.encodeWithTag(writer, 6, v.y);
      ProtoAdapter.BYTE_STRING.encodeWithTag(writer, 7, v.z);
      ProtoAdapter.INT.encodeWithTag(writer, 8, v.X);
      writer.writeByteString(v.a());
   }

   @Override
   public final int sizeOf(Object value) {
      AnyValue v = (AnyValue)value;
      // This is the sum of the eight per-field sizes, plus the size of v.a(), in the same order
      // and with the same tags as toJson.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, v.i) + ProtoAdapter.BOOL.encodedSizeWithTag(2, v.n) + ProtoAdapter.LONG.encodedSizeWithTag(3, v.v) + ProtoAdapter.DOUBLE.encodedSizeWithTag(4, v.w) + ArrayValue.n.encodedSizeWithTag(5, v.x) + KeyValueList.n.encodedSizeWithTag(6, v.y) + ProtoAdapter.BYTE_STRING.encodedSizeWithTag(7, v.z) + ProtoAdapter.INT.encodedSizeWithTag(8, v.X) + v.a().d();
   }

   @Override
   public final Object fromJson(MultiTypeWrapper reader) throws IOException {
      ByteString unknownFields = ByteString.n;
      // The size is captured before the tag loop and used later by readByteString, once the tags
      // run out.
      long size = reader.getSize();
      ProtoReader reader2 = (ProtoReader)reader.wrapped;
      String stringValue = null;
      Boolean boolValue = null;
      Long longValue = null;
      Double doubleValue = null;
      ArrayValue arrayValue = null;
      KeyValueList keyValueList = null;
      ByteString bytesValue = null;
      Integer intValue = null;

      while(true) {
         int tag = reader2.nextTag();
         // A tag of -1 ends the message. Any field never read stays null in the AnyValue that is
         // built.
         if (tag == -1) {
            ByteString bytes = reader.readByteString(size);
            bytes.getClass();
            Buffer buffer = null;
            // Only when bytes.d() is positive are the read bytes appended after unknownFields into
            // a new buffer, whose content becomes the last constructor argument; otherwise
            // unknownFields is passed through unchanged.
            if (bytes.d() > 0) {
               buffer = new Buffer();
               TypedDelegate writer = new TypedDelegate(buffer);
               writer.writeByteString(unknownFields);
               unknownFields = ByteString.n;
               BufferedSink delegate = (BufferedSink)writer.target;
               delegate.W0(bytes);
            }

            return new AnyValue(stringValue, boolValue, longValue, doubleValue, arrayValue, keyValueList, bytesValue, intValue, buffer != null ? buffer.n0(buffer.e) : unknownFields);
         }

         // The fields form a oneof: reading one clears all the others.
         switch (tag) {
            // Example: tag 1 followed by tag 3 leaves only longValue set, because reading tag 3
            // clears the string read before it.
            case 1:
               stringValue = reader2.readString();
               boolValue = null;
               longValue = null;
               doubleValue = null;
               arrayValue = null;
               keyValueList = null;
               bytesValue = null;
               intValue = null;
               break;
            case 2:
               boolValue = (Boolean)ProtoAdapter.BOOL.fromJson(reader);
               stringValue = null;
               longValue = null;
               doubleValue = null;
               arrayValue = null;
               keyValueList = null;
               bytesValue = null;
               intValue = null;
               break;
            case 3:
               longValue = reader2.readLong();
               stringValue = null;
               boolValue = null;
               doubleValue = null;
               arrayValue = null;
               keyValueList = null;
               bytesValue = null;
               intValue = null;
               break;
            case 4:
               doubleValue = (Double)ProtoAdapter.DOUBLE.fromJson(reader);
               stringValue = null;
               boolValue = null;
               longValue = null;
               arrayValue = null;
               keyValueList = null;
               bytesValue = null;
               intValue = null;
               break;
            case 5:
               arrayValue = (ArrayValue)ArrayValue.n.fromJson(reader);
               stringValue = null;
               boolValue = null;
               longValue = null;
               doubleValue = null;
               keyValueList = null;
               bytesValue = null;
               intValue = null;
               break;
            case 6:
               keyValueList = (KeyValueList)KeyValueList.n.fromJson(reader);
               stringValue = null;
               boolValue = null;
               longValue = null;
               doubleValue = null;
               arrayValue = null;
               bytesValue = null;
               intValue = null;
               break;
            case 7:
               bytesValue = (ByteString)ProtoAdapter.BYTE_STRING.fromJson(reader);
               stringValue = null;
               boolValue = null;
               longValue = null;
               doubleValue = null;
               arrayValue = null;
               keyValueList = null;
               intValue = null;
               break;
            case 8:
               intValue = reader2.readInt();
               stringValue = null;
               boolValue = null;
               longValue = null;
               doubleValue = null;
               arrayValue = null;
               keyValueList = null;
               bytesValue = null;
               break;
            default:
               // An unrecognised tag is handed to skipBytes, so the loop moves on to the next tag
               // instead of failing.
               reader.skipBytes(tag);
         }
      }
   }
}
