/*
 * Holds one shared array of three fixed integer values.
 */
package unnamed;

public abstract class ThemeAttrs {
   public static final int[] ATTRS = new int[]{2130968759, 2130968904, 2130969796};
}
