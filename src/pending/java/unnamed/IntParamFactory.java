/*
 * Ignores the animation spec passed to create and returns a new Logger3 built from value and 11.
 * Equality and hash depend only on value.
 */
package unnamed;

public final class IntParamFactory implements MapTransform {

   public final int value;

   public IntParamFactory(int value) {
      this.value = value;
   }

   @Override
   public final FrameTiming create(AnimationValue floatDecayAnimationSpec) {
      return new Logger3(this.value, 11);
   }

   @Override
   public final boolean equals(final Object other) {
      return other instanceof IntParamFactory && ((IntParamFactory) other).value == this.value;
   }

   @Override
   public final int hashCode() {
      return this.value;
   }
}
