/*
 * Navigation arguments for the add-attachment sheet: four capability flags that fromBundle reads
 * from a Bundle, using false for any missing key. The flags are compared, hashed and printed field
 * by field in declaration order.
 */
package unnamed;

import android.os.Bundle;

import kotlin.jvm.JvmStatic;

public final class AddAttachmentBottomSheetFragmentArgs implements NavigationArgs {
   /**
    * Each flag is false unless the Bundle held its key, so an absent key and an explicit false
    * produce equal objects.
    */
   public final boolean canAttachPhoto;
   public final boolean canTakePhoto;
   public final boolean canCaptureVideo;
   public final boolean canAttachFile;

   public AddAttachmentBottomSheetFragmentArgs(boolean canAttachPhoto, boolean canTakePhoto, boolean canCaptureVideo, boolean canAttachFile) {
      super();
      this.canAttachPhoto = canAttachPhoto;
      this.canTakePhoto = canTakePhoto;
      this.canCaptureVideo = canCaptureVideo;
      this.canAttachFile = canAttachFile;
   }

   @JvmStatic
   public static final AddAttachmentBottomSheetFragmentArgs fromBundle(Bundle bundle) {
      // Only canAttachPhoto is checked through BundleArgs.hasKey, which also receives this class;
      // the other three keys use a plain containsKey.
      boolean canAttachPhoto = BundleArgs.hasKey(bundle, AddAttachmentBottomSheetFragmentArgs.class, "canAttachPhoto") ? bundle.getBoolean("canAttachPhoto") : false;
      boolean canTakePhoto = bundle.containsKey("canTakePhoto") ? bundle.getBoolean("canTakePhoto") : false;
      boolean canCaptureVideo = bundle.containsKey("canCaptureVideo") ? bundle.getBoolean("canCaptureVideo") : false;
      boolean canAttachFile = bundle.containsKey("canAttachFile") ? bundle.getBoolean("canAttachFile") : false;
      return new AddAttachmentBottomSheetFragmentArgs(canAttachPhoto, canTakePhoto, canCaptureVideo, canAttachFile);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof AddAttachmentBottomSheetFragmentArgs) {
         } else {
            return false;
         }

         AddAttachmentBottomSheetFragmentArgs that = (AddAttachmentBottomSheetFragmentArgs)other;
         // Compares the flags in declaration order and stops at the first mismatch; all four must
         // match for the objects to be equal.
         if (this.canAttachPhoto != that.canAttachPhoto) {
            return false;
         } else if (this.canTakePhoto != that.canTakePhoto) {
            return false;
         } else {
            return this.canCaptureVideo != that.canCaptureVideo ? false : this.canAttachFile == that.canAttachFile;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the first three flags in declaration order through DataClassSupport.hashBoolean,
      // passing 31 each time, then adds the Boolean.hashCode of canAttachFile.
      int hash = DataClassSupport.hashBoolean(DataClassSupport.hashBoolean(Boolean.hashCode(this.canAttachPhoto) * 31, 31, this.canTakePhoto), 31, this.canCaptureVideo);
      return Boolean.hashCode(this.canAttachFile) + hash;
   }

   @Override
   public final String toString() {
      // The labels are literal strings passed alongside the four flags in field order, so they do
      // not follow a field rename.
      return DataClassSupport.finishBooleans(TextHelpers.startBooleans("AddAttachmentBottomSheetFragmentArgs(canAttachPhoto=", ", canTakePhoto=",
            ", canCaptureVideo=", this.canAttachPhoto, this.canTakePhoto), this.canCaptureVideo, ", canAttachFile=", this.canAttachFile, ")");
   }
}
