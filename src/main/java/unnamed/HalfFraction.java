/*
 * Holds one float constant that is built from a fixed raw IEEE 754 bit pattern.
 */
package unnamed;

public abstract class HalfFraction {
    public static final float HALF = Float.intBitsToFloat(1056964608);
}
