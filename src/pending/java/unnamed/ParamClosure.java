/*
 * One Function1 class serving five callbacks, picked by mode. Each uses the float amount and a
 * payload whose type depends on the mode: 0 sets progress range semantics, 1 computes a scaled
 * pixel size, 2 forwards to a camera UI helper, 3 draws a line along the bottom edge after the
 * content, and any other mode steps an animation transition to a frame time. A payload of the
 * wrong type for its mode fails its cast.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public final class ParamClosure implements Function1 {
   public final int mode;
   public final float amount;
   public final Object payload;

   public ParamClosure(float amount, Object payload, int mode) {
      this.mode = mode;
      this.amount = amount;
      this.payload = payload;
   }

   @Override
   public final Object invoke(Object o) {
      int mode = this.mode;
      float amount = this.amount;
      Object payload = this.payload;
      switch (mode) {
         case 0: {
            ClosedFloatingPointRange range = (ClosedFloatingPointRange) payload;
            // amount is clamped into the range first. For example, 1.5 with a 0 to 1 range reports
            // 1.0.
            androidx.compose.ui.semantics.f.p((SemanticsNode) o,
                  new ProgressBarRangeInfo(((Number) RangesKt.coerceIn(amount, range)).floatValue(), range));
            return Unit.INSTANCE;
         }
         case 1: {
            Function0 factor = (Function0) payload;
            Density2 density = (Density2) o;
            float floatValue = ((Number) factor.invoke()).floatValue();
            // toPx(amount) is scaled by the factor and rounded, and only the low 32 bits are kept,
            // so the high half of the pair is zero. For example, 4 dp at density 2.5 is 10 px,
            // which times 1.5 gives 15. A result of -1 becomes 0xffffffff.
            long packed = MathKt.roundToInt(density.toPx(amount) * floatValue) & 0xffffffffL;
            return new PackedIntPair(packed);
         }
         case 2:
            return com.stripe.android.identity.ui.c0.a((CameraSessionBase) payload, amount, (CameraPreviewView) o);
         case 3: {
            BorderStroke stroke = (BorderStroke) payload;
            LayoutParams scope = (LayoutParams) o;
            // The content is drawn first, so the line is painted on top of it.
            scope.drawContent();
            ClipStrategy drawScope = scope.drawScope;
            Unit unit;
            // An amount of 0 dp draws nothing beyond the content.
            if (DpValue.isEqual(amount, 0.0F)) {
               unit = Unit.INSTANCE;
            } else {
               // For example, amount 1 at density 2 gives a 2 px stroke. With a height of 100, y
               // is 99, so the stroke's centre sits half a width above the bottom edge.
               float strokeWidth = drawScope.getDensity() * amount;
               float y = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) - strokeWidth / 2.0F;
               SolidColorPainter brush = stroke.brush;
               long zeroBits = Float.floatToRawIntBits(0.0F);
               // The two points pack x in the high 32 bits and y in the low 32 bits: the start is
               // (0, y) and the end is (width, y), a horizontal line across the full width.
               DrawScopeHelper.drawPaintedContent(scope, brush, Float.floatToRawIntBits(y) & 0xffffffffL | zeroBits << 32,
                     (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() >> 32))) << 32
                     | Float.floatToRawIntBits(y) & 0xffffffffL, strokeWidth, 0.0F, 496);
               unit = Unit.INSTANCE;
            }
            return unit;
         }
         default: {
            AnimationTransition transition = (AnimationTransition) payload;
            long frameTimeNanos = (Long) o;
            boolean running = transition.isRunning();
            MutableLongState startTime = transition.startTime;
            // Nothing happens while isRunning reports true.
            if (!running) {
               // Long.MIN_VALUE marks an unset start time. The first frame records its time as the
               // start and sets the current state to true.
               if (startTime.getLongValue() == Long.MIN_VALUE) {
                  startTime.setLongValue(frameTimeNanos);
                  ObservableState state = (ObservableState) transition.transitionState.currentState;
                  Boolean value = Boolean.TRUE;
                  ((MutableState2) state).setValue(value);
               }
               long playTime = frameTimeNanos - startTime.getLongValue();
               if (amount != 0.0F) {
                  // amount divides the elapsed time. For example, 1,000,000 ns with amount 2 gives
                  // 500,000. Zero is excluded to avoid dividing by zero, and then the raw elapsed
                  // time is used.
                  playTime = MathKt.roundToLong((double) playTime / amount);
               }
               transition.setPlayTimeNanos(playTime);
               // The second argument is true only when amount is zero.
               transition.advanceTo(playTime, amount == 0.0F);
            }
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Same as the first constructor with payload and amount in the other order.
    */
   public ParamClosure(Object payload, float amount, int mode) {
      this.mode = mode;
      this.payload = payload;
      this.amount = amount;
   }
}
