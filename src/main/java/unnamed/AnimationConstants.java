/*
 * Computes once, at class load, the float ratio ln(0.78) / ln(0.9), about 2.358.
 */
package unnamed;

public abstract class AnimationConstants {
    public static final float DECAY_RATE;

    static {
        DECAY_RATE = (float)(Math.log(0.78) / Math.log(0.9));
    }
}
