/*
 * Declares an interface that adds nothing beyond Interpolator2.
 */
package unnamed;

public interface ValueInterpolator extends Interpolator2 {}
