/*
 * Reads a multipart body from a BufferedSource split by a boundary string. The constructor builds
 * the boundary byte patterns, close shuts the source once, and bytesUntilBoundary limits how many
 * bytes may be read before the delimiter.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;
import okio.Options;

public final class MultipartReader implements Closeable {
   public int partCount;
   public boolean finished;
   public final Options options;
   public final BufferedSource source;
   public final ByteString delimiter;
   public final ByteString dashBoundary;
   public boolean closed;
   public PipeSource currentPart;

   /**
    * dashBoundary is two dashes plus the boundary, and delimiter puts CRLF before that. options
    * holds the closing delimiter, CRLF, two dashes, a space and a tab.
    */
   public MultipartReader(BufferedSource source, String boundary) {
      this.source = source;
      Buffer buffer = new Buffer();
      buffer.writeUtf8("--");
      buffer.writeUtf8(boundary);
      this.dashBoundary = buffer.readByteString(buffer.e);
      buffer = new Buffer();
      buffer.writeUtf8("\r\n--");
      buffer.writeUtf8(boundary);
      this.delimiter = buffer.readByteString(buffer.e);
      Options.Companion companion = Options.i;
      this.options = companion.of(new ByteString[]{ByteString.Companion.c("\r\n--" + boundary + "--"), ByteString.Companion.c("\r\n"), ByteString.Companion.c("--"), ByteString.Companion.c(" "), ByteString.Companion.c("\t")});
   }

   /**
    * The closed flag makes repeat calls do nothing, so the source is closed only once.
    */
   public void close() throws IOException {
      if (!this.closed) {
         this.closed = true;
         this.currentPart = null;
         this.source.close();
      }
   }

   public final long bytesUntilBoundary(long maxByteCount) {
      ByteString delimiter = this.delimiter;
      this.source.j(delimiter.d());
      Buffer buffer = this.source.a();

      // Returns the smaller of maxByteCount and a limit. When R0 finds the delimiter the limit is
      // its index, so 100 with max 8192 gives 100. When R0 returns -1 the limit is e minus d()
      // plus one, so e 50 and d() 12 give 39.
      long index = buffer.R0(Long.MAX_VALUE, (ByteString)delimiter);
      if(index == -1L) {
         maxByteCount = Math.min(maxByteCount, this.source.a().e - delimiter.d() + 1L);
      } else {
         maxByteCount = Math.min(maxByteCount, index);
      }

      return maxByteCount;
   }
}
