/*
 * Exposes one int constant, INITIAL_VALUE, assigned zero when the class initializes.
 */
package unnamed;

public abstract class Defaults6 {
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
        Defaults6.class.getClassLoader();
    }
}
