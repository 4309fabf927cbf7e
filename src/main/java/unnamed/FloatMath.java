/*
 * Declares two float operations: one on a single value, one on two bounds.
 */
package unnamed;

public interface FloatMath {
	public float normalize(float value);
	public float interpolate(float min, float max);
}
