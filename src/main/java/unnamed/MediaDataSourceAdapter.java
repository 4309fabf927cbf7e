/*
 * Reads an Android MediaDataSource in order as an Okio Source. Reading starts at offset zero and
 * stops at the size taken at construction. Each read copies at most the remaining bytes into the
 * sink through a temporary array, then advances the shared position. Checked exceptions are
 * rethrown without being declared.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;

import okio.Buffer;
import okio.Source;
import okio.Timeout;

public final class MediaDataSourceAdapter implements Source {
   public final MediaDataSource dataSource;
   public long position;
   public final long size;

   public MediaDataSourceAdapter(MediaDataSource dataSource) {
      try {
         this.dataSource = dataSource;
         this.size = dataSource.getSize();
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void close() throws IOException {
      this.dataSource.close();
   }

   @Override
   public long read(Buffer sink, long byteCount) {
      try {
         long position = this.position;
         long size = this.size;
         if (position >= size) {
            return -1L;
         } else {
            // Caps the request at the bytes that remain; e.g. size 100, position 90 and byteCount
            // 8192 give a count of 10.
            int count = (int)Math.min(byteCount, size - position);
            byte[] bytes = new byte[count];
            int read = this.dataSource.readAt(this.position, bytes, 0, count);
            // Advances by what readAt returned, which may be less than count.
            this.position += read;
            sink.write(bytes, 0, read);
            return (long)read;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public Timeout timeout() {
      return Timeout.NONE;
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
