/*
 * When the window changes, the whole window area is excluded from system gestures.
 */
package unnamed;

import android.graphics.Rect;

import kotlin.collections.CollectionsKt;

public class GestureExclusionHandler extends FeatureGroupResolver {
   @Override
   public final void onWindowChanged(androidx.compose.ui.window.i window, int width, int height) {
      // The rectangle spans from the origin to the new width and height, so it always covers the
      // full window.
      window.setSystemGestureExclusionRects(CollectionsKt.mutableListOf(new Rect(0, 0, width, height)));
   }

   public GestureExclusionHandler(int type) {
      super(type);
   }
}
