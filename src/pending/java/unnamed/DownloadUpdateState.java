/*
 * Immutable UI state for an update download: an update-button flag, a progress-visibility flag,
 * the progress value and an installing-visibility flag. All four fields take part in equals,
 * hashCode and toString.
 */
package unnamed;

public final class DownloadUpdateState {

   public final boolean isUpdateButtonEnabled;
   public final boolean isDownloadProgressVisible;
   public final int downloadProgress;
   public final boolean isInstallingVisible;

   /**
    * The constructor takes downloadProgress first, which is not the order the fields are declared
    * in, so callers must pass arguments in this order.
    */
   public DownloadUpdateState(int downloadProgress, boolean isUpdateButtonEnabled, boolean isDownloadProgressVisible, boolean isInstallingVisible) {
      this.isUpdateButtonEnabled = isUpdateButtonEnabled;
      this.isDownloadProgressVisible = isDownloadProgressVisible;
      this.downloadProgress = downloadProgress;
      this.isInstallingVisible = isInstallingVisible;
   }

   /**
    * Fields are compared in declaration order, and the first mismatch returns false.
    */
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DownloadUpdateState)) {
         return false;
      } else {
         DownloadUpdateState state = (DownloadUpdateState)other;
         if (this.isUpdateButtonEnabled != state.isUpdateButtonEnabled) {
            return false;
         } else if (this.isDownloadProgressVisible != state.isDownloadProgressVisible) {
            return false;
         } else if (this.downloadProgress != state.downloadProgress) {
            return false;
         } else {
            return this.isInstallingVisible == state.isInstallingVisible;
         }
      }
   }

   public final int hashCode() {
      // The hash is seeded with 31 times the first flag's hash (for example 1231 × 31 = 38161 when
      // true), then the next two fields are mixed in through helpers with factor 31.
      int combined = HashMixer.mixBoolean(Boolean.hashCode(this.isUpdateButtonEnabled) * 31, 31, this.isDownloadProgressVisible);
      int withProgress = ConcatFormatter.hashInts(this.downloadProgress, combined, 31);
      // The last flag's hash is added without a multiplier.
      return Boolean.hashCode(this.isInstallingVisible) + withProgress;
   }

   public final String toString() {
      // The label reads State rather than the class name.
      return new StringBuilder().append("State(isUpdateButtonEnabled=").append(this.isUpdateButtonEnabled).append(", isDownloadProgressVisible=").append(this.isDownloadProgressVisible).append(", downloadProgress=").append(this.downloadProgress).append(", isInstallingVisible=").append(this.isInstallingVisible).append(")").toString();
   }
}
