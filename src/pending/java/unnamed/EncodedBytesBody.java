/*
 * Holds a record serialized ahead of time into bytes, plus a string produced from the same
 * message. The result is looked up in a shared cache keyed by the record and built only on a miss.
 * fromSpanData converts the record's name, value and events into a TestingMessage and writes it to
 * a buffer sized from the message's size. writeContents later emits the stored string and bytes
 * through writeSerialized.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public final class EncodedBytesBody extends CodedValueBase {
   public static final ObjectCache cache = new ObjectCache();
   public final byte[] data;
   public final String headerName;

   public EncodedBytesBody(byte[] data, String headerName) {
      // The superclass receives the byte length when the object is created.
      super(data.length);
      this.data = data;
      this.headerName = headerName;
   }

   public static EncodedBytesBody fromSpanData(ScopeRecord record) {
      EncodedBytesBody value = (EncodedBytesBody)cache.get(record);
      if (value == null) {
         byte[] data = ProtoSizes.utf8Bytes(record.name);
         byte[] valueAscii = ProtoSizes.utf8Bytes(record.value);
         TraceMessage[] events = TraceMessage.createAll(record.events);
         TestingMessage testingMessage = new TestingMessage(data, valueAscii, events);
         ByteArrayOutputStream baos = new ByteArrayOutputStream(testingMessage.size);

         try {
            if (false) {
               throw (IOException) null;
            }
            testingMessage.writeTo(baos);
         } catch (IOException e) {
            // Write failures surface as UncheckedIOException, since fromSpanData declares no
            // checked exceptions.
            throw new UncheckedIOException("Serialization error, this is likely a bug in OpenTelemetry.", e);
         }

         String headerName = ProtoSizes.serializeToString(testingMessage);
         value = new EncodedBytesBody(baos.toByteArray(), headerName);
         cache.put(record, value);
      }

      return value;
   }

   @Override
   public final void writeContents(AbstractProtoWriter output) {
      output.writeSerialized(this.headerName, this.data);
   }
}
