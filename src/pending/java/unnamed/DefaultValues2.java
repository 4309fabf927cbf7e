/*
 * Adds a single int constant of 0 on top of BaseValues.
 */
package unnamed;

public abstract class DefaultValues2 extends BaseValues {
   public static final int DEFAULT_VALUE = 0;
}
