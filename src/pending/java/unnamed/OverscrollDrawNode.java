/*
 * Draws a Compose node's content and then the four Android EdgeEffect glows of an overscroll
 * effect over it. dispatchEvent hands the current size to the overscroll effect, draws the
 * content, and for each active edge rotates and shifts the native canvas so that edge's glow lands
 * on its side, inset by contentPadding. EdgeEffect.draw returns true while a glow needs more
 * frames. If any edge returns true, one call on the overscroll effect follows after all four edges
 * have been drawn.
 */
package unnamed;

import android.graphics.Canvas;
import android.widget.EdgeEffect;

import kotlin.math.MathKt;

public final class OverscrollDrawNode extends PointerInputNodeBase implements DrawNode {
   public final androidx.compose.foundation.c overscrollEffect;
   public final OverscrollEffects edgeEffectWrapper;
   public final ColorScheme contentPadding;

   public OverscrollDrawNode(androidx.compose.ui.input.pointer.f pointerInput, androidx.compose.foundation.c overscrollEffect, OverscrollEffects edgeEffectWrapper, ColorScheme contentPadding) {
      this.overscrollEffect = overscrollEffect;
      this.edgeEffectWrapper = edgeEffectWrapper;
      this.contentPadding = contentPadding;
      this.bindPointerInput(pointerInput);
   }

   @Override
   public final void dispatchEvent(LayoutParams scope) {
      ClipStrategy drawContext = scope.drawContext;
      long size = drawContext.getSize();
      androidx.compose.foundation.c overscrollEffect = this.overscrollEffect;
      // This call comes before the empty-size check, so it runs on every draw, even when no glow
      // is drawn.
      overscrollEffect.i(size);
      // With a zero-area size only the content is drawn, and no edge glow is tried.
      if(PackedSize2.isEmpty(drawContext.getSize())) {
         scope.drawContent();
         return;
      }

      scope.drawContent();
      ((MutableState2)overscrollEffect.d).getValue();
      // The glows draw on the native Android canvas behind the Compose draw context, not through
      // Compose drawing calls.
      Canvas canvas = CanvasUtils.getCanvas(drawContext.canvasHolder.getCurrent());
      OverscrollEffects edgeEffectWrapper = this.edgeEffectWrapper;
      boolean topActive = OverscrollEffects.isActive(edgeEffectWrapper.topEffect);
      ColorScheme contentPadding = this.contentPadding;
      boolean notDrawn = false;
      boolean needsInvalidate;
      // Top edge: the canvas turns 270 degrees, and the offset is x = minus the height (the low 32
      // bits of the packed size, read as a float) and y = the top padding in pixels. A height of
      // 800 and padding of 16 give a translate of (-800, 16).
      if(topActive) {
         EdgeEffect effect = edgeEffectWrapper.getTopEffect();
         float x = -Float.intBitsToFloat((int)(drawContext.getSize() & 0xffffffffL));
         float y = scope.toPx(contentPadding.getTopPadding(scope.getLayoutDirection()));
         long xBits = Float.floatToRawIntBits(x);
         needsInvalidate = drawEdgeEffect(270.0F, Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32, effect, canvas);
      } else {
         needsInvalidate = false;
      }

      if(OverscrollEffects.isActive(edgeEffectWrapper.rightEffect)) {
         EdgeEffect effect = edgeEffectWrapper.getRightEffect();
         float y = scope.toPx(contentPadding.getRightPadding());
         // Right edge: no rotation and offset (0, right padding). The result is ORed into
         // needsInvalidate, so once any edge asks for another frame the flag stays true.
         if(!drawEdgeEffect(0.0F, (long)Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
                 effect, canvas) && !needsInvalidate) {
            needsInvalidate = false;
         } else {
            needsInvalidate = true;
         }
      }

      if(OverscrollEffects.isActive(edgeEffectWrapper.bottomEffect)) {
         EdgeEffect effect = edgeEffectWrapper.getBottomEffect();
         // Bottom edge: the canvas turns 90 degrees. The width, from the high 32 bits, is rounded
         // to an int, negated and added to the bottom padding. A width of 400.4 and padding of 8
         // give y = 8 - 400 = -392.
         int width = MathKt.roundToInt(Float.intBitsToFloat((int)(drawContext.getSize() >> 32)));
         float y = scope.toPx(contentPadding.getBottomPadding(scope.getLayoutDirection())) + -(float)width;
         long xBits = Float.floatToRawIntBits(0.0F);
         if(!drawEdgeEffect(90.0F, Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32, effect, canvas) && !needsInvalidate) {
            needsInvalidate = false;
         } else {
            needsInvalidate = true;
         }
      }

      if(OverscrollEffects.isActive(edgeEffectWrapper.leftEffect)) {
         EdgeEffect effect = edgeEffectWrapper.getLeftEffect();
         float padding = scope.toPx(contentPadding.getLeftPadding());
         // Left edge: the canvas turns 180 degrees with offset (-width, -height + left padding).
         // Because || binds tighter than ?:, and notDrawn is false, needsInvalidate becomes true
         // if this glow or any earlier one returned true.
         float x = -Float.intBitsToFloat((int)(drawContext.getSize() >> 32));
         float y = -Float.intBitsToFloat((int)(drawContext.getSize() & 0xffffffffL)) + padding;
         needsInvalidate = drawEdgeEffect(180.0F, (long)Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
                 effect, canvas) || needsInvalidate ? true : notDrawn;
      }

      // One call after all four edges, made only when at least one glow returned true.
      if(needsInvalidate) {
         overscrollEffect.d();
      }
   }

   // offset packs the x float bits in the high 32 bits and the y float bits in the low 32 bits
   public static boolean drawEdgeEffect(float rotation, long offset, EdgeEffect effect, Canvas canvas) {
      // The canvas rotates before it translates, so the offset is measured along the rotated axes.
      // That is why each edge passes its own rotation and offset.
      int saveCount = canvas.save();
      canvas.rotate(rotation);
      canvas.translate(Float.intBitsToFloat((int)(offset >> 32)), Float.intBitsToFloat((int)(offset & 0xffffffffL)));
      boolean needsInvalidate = effect.draw(canvas);
      // restoreToCount undoes both the rotation and the translation, so the next edge starts from
      // the same canvas state.
      canvas.restoreToCount(saveCount);
      return needsInvalidate;
   }
}
