/*
 * Exposes a shared static array holding two fixed integer ids.
 */
package unnamed;

public abstract class StyleAttributeIds {
    public static final int[] attrIds = {2130969312, 2130969795};
}
