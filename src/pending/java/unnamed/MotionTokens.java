/*
 * Shared easing curves, each built from four control values, and a default spec object, all
 * created once at class load.
 */
package unnamed;

public abstract class MotionTokens {
   public static final CubicEasing StandardEasing = new CubicEasing(0.4F, 0.0F, 0.2F, 1.0F);
   public static final CubicEasing DecelerateEasing = new CubicEasing(0.0F, 0.0F, 0.2F, 1.0F);
   public static final CubicEasing AccelerateEasing = new CubicEasing(0.4F, 0.0F, 1.0F, 1.0F);
   public static final MultiPurposeDispatcher DefaultSpec = new MultiPurposeDispatcher(11);
}
