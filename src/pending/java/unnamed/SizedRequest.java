/*
 * Wraps an ImageFrame so that it reports a chosen width, height and frame metadata in place of the
 * wrapped frame's own.
 */
package unnamed;

import android.util.Size;

public final class SizedRequest extends ForwardingImageFrame {
   public final int width;
   public final int height;
   public final FrameMetadata source;
   public final Object lock = new Object();

   public SizedRequest(ImageFrame frame, Size targetSize, FrameMetadata source) {
      super(frame);
      // With no target size, the wrapped image's own width and height are kept. A 640x480 image
      // with a 320x240 target reports 320x240.
      if (targetSize == null) {
         this.width = image.getWidth();
         this.height = image.getHeight();
      } else {
         this.width = targetSize.getWidth();
         this.height = targetSize.getHeight();
      }

      this.source = source;
   }

   @Override
   public FrameMetadata getFrameMetadata() {
      return this.source;
   }

   @Override
   public int getHeight() {
      return this.height;
   }

   @Override
   public int getWidth() {
      return this.width;
   }
}
