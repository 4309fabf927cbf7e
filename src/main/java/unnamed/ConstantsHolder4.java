/*
 * Defines DEFAULT_VALUE as zero, assigned once in the static initializer.
 */
package unnamed;

public abstract class ConstantsHolder4 {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        ConstantsHolder4.class.getClassLoader();
    }
}
