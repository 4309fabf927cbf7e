/*
 * Six fixed arrays of attribute ids for styled-attribute lookups, each listed in ascending order.
 */
package unnamed;

public abstract class StyleableAttrs {
    /**
     * Some ids recur across arrays: 16843173 also heads dividerAttrs, and the three iconAttrs ids
     * also appear in chipAttrs or buttonAttrs.
     */
    public static final int[] coreAttrs = {
            16843173, 16843551, 16844359, 2130968640, 2130969370
    };

    public static final int[] chipAttrs = {
            2130969232, 2130969233, 2130969234, 2130969235, 2130969236,
            2130969237, 2130969238, 2130969239
    };

    public static final int[] buttonAttrs = {
            16844082, 16844083, 16844095, 16844143, 16844144,
            2130969230, 2130969240, 2130969241, 2130969242, 2130970178
    };

    public static final int[] iconAttrs = {
            2130969238, 2130969239, 2130969241
    };

    public static final int[] textAttrs = {
            16843165, 16843166, 16843169, 16843170, 16843171,
            16843172, 16843265, 16843275, 16844048, 16844049,
            16844050, 16844051
    };

    public static final int[] dividerAttrs = {
            16843173, 16844052
    };
}
