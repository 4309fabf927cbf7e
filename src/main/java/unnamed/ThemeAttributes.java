/*
 * Holds a fixed array of two attribute resource ids, built once.
 */
package unnamed;

public abstract class ThemeAttributes {

    public static final int[] ATTRS;

    static {
        ATTRS = new int[]{2130969082, 2130969083};
    }
}
