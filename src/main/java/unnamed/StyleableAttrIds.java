/*
 * Holds two fixed int id arrays as static constants: a short set with two entries and a full set
 * with seven.
 */
package unnamed;

public abstract class StyleableAttrIds {
    public static final int[] attrIdsShort = {
            2130969368,
            2130969930
    };
    public static final int[] attrIdsFull = {
            16842931,
            2130969386,
            2130969387,
            2130969388,
            2130969437,
            2130969450,
            2130969451
    };
}
