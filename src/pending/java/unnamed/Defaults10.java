/*
 * Holds one shared RetryConfig constant, created once when the class loads.
 */
package unnamed;

public abstract class Defaults10 {
    public static final RetryConfig DEFAULT_POLICY = new RetryConfig(15, MotionTokens.DefaultSpec, 2);

}
