/*
 * Tracks one key's entry in a disk cache. It holds value lengths sized by cache.valueCount, builds
 * file names for each value index under the cache directory, and gives a text form of the lengths.
 */
package unnamed;

import java.io.File;

public final class DiskCacheEntry2 {
   public boolean ready;
   public SwitchableHolder currentHolder;
   public final RecordingTask cache;
   public final String key;
   public final long[] lengths;

   public DiskCacheEntry2(final RecordingTask cache, final String key) {
      this.cache = cache;
      this.key = key;
      this.lengths = new long[cache.valueCount];
   }

   public final File file(final int index) {
      return new File(this.cache.directory, this.key + "." + index);
   }

   public final File tempFile(final int index) {
      return new File(this.cache.directory, this.key + "." + index + ".tmp");
   }

   public final String formatLengths() {
      // Each length gets a leading space, so lengths 12 and 0 give " 12 0", and an empty array
      // gives an empty string.
      StringBuilder builder = new StringBuilder();
      for (long length : this.lengths) {
         builder.append(' ');
         builder.append(length);
      }

      return builder.toString();
   }
}
