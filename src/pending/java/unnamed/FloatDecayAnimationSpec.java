/*
 * Describes a float decay by its value, velocity and duration for a start value, start velocity
 * and target. getValue samples getValueAt at getDurationNanos, which is the value at the end of
 * the duration, and measure wraps this spec in MultiTypeHolder4 regardless of its argument.
 */
package unnamed;

public interface FloatDecayAnimationSpec extends LayoutFactory {
   default float getValue(float initialValue, float initialVelocity, float target) {
      return this.getValueAt(initialValue, initialVelocity, target, this.getDurationNanos(initialValue, initialVelocity, target));
   }

   float getValueAt(float initialValue, float initialVelocity, float target, long playTimeNanos);

   long getDurationNanos(float initialValue, float initialVelocity, float target);

   float getVelocityAt(float initialValue, float initialVelocity, float target, long playTimeNanos);

   @Override
   default BoundsMapper measure(AnimationValue value) {
      return new MultiTypeHolder4(this);
   }
}
