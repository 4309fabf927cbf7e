/*
 * Provides two distinct Strategy instances that compare only by identity, because no equals is
 * defined.
 */
package unnamed;

public final class DefaultStrategies implements Strategy {

    public static final DefaultStrategies PRIMARY = new DefaultStrategies();
    public static final DefaultStrategies SECONDARY = new DefaultStrategies();
}
