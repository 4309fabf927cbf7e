/*
 * Tracks the value files and lengths for one cache key. Value i lives in key.i when clean and in
 * key.i.tmp while being written, both under the cache directory. When the cache asks for
 * precomputed names, they are built once here; otherwise the getters build them on every call.
 */
package unnamed;

import java.io.File;

public final class DiskCacheEntry {
   public final SyncTask cache;
   public final String key;
   public final long[] lengths;
   public File[] cleanFiles;
   public File[] dirtyFiles;
   public SwitchableHolder currentEditor;
   public boolean readable;

   public DiskCacheEntry(SyncTask cache, String key) {
      this.cache = cache;
      this.key = key;
      int valueCount = cache.valueCount;
      File directory = cache.directory;
      this.lengths = new long[valueCount];
      if (cache.precomputeFileNames) {
         this.cleanFiles = new File[valueCount];
         this.dirtyFiles = new File[valueCount];
         StringBuilder fileName = new StringBuilder(key);
         fileName.append('.');
         // The builder is cut back to the key plus a dot after each index, so for key "abc" index
         // 2 gives "abc.2" and "abc.2.tmp".
         int prefixLength = fileName.length();

         for (int index = 0; index < valueCount; ++index) {
            fileName.append(index);
            this.cleanFiles[index] = new File(directory, fileName.toString());
            fileName.append(".tmp");
            this.dirtyFiles[index] = new File(directory, fileName.toString());
            fileName.setLength(prefixLength);
         }
      }

   }

   public final File getCleanFile(int i) {
      File[] files = this.cleanFiles;
      if (files != null) {
         return files[i];
      }

      return new File(this.cache.directory, this.key + "." + i);
   }

   public final File getDirtyFile(int i) {
      File[] files = this.dirtyFiles;
      if (files != null) {
         return files[i];
      } else {
         return new File(this.cache.directory, this.key + "." + i + ".tmp");
      }
   }

   public final String lengthsString() {
      StringBuilder builder = new StringBuilder();

      // Each length gets a leading space, so lengths {5, 12} give " 5 12", and no values give an
      // empty string.
      for (long length : this.lengths) {
         builder.append(' ');
         builder.append(length);
      }

      return builder.toString();
   }
}
