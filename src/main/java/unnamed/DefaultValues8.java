/*
 * Holds one int constant, DEFAULT_VALUE, which is zero.
 */
package unnamed;

public abstract class DefaultValues8 {
    public static final int DEFAULT_VALUE = 0;

    static {
        String.valueOf(1);
        String.valueOf(0);
    }
}
