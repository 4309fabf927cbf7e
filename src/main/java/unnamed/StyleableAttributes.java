/*
 * Holds two attribute-id arrays, and DOT_STYLE_ATTRS repeats the single id of DOT_BASE_ATTRS as
 * its first entry.
 */
package unnamed;

public abstract class StyleableAttributes {
    public static final int[] DOT_BASE_ATTRS = {2130969085};
    public static final int[] DOT_STYLE_ATTRS = {2130969085, 2130969599};
}
