/*
 * Holds five constant int arrays of attribute ids, with no behaviour of its own.
 */
package unnamed;

public abstract class StyleableAttrs2 {

    /**
     * Code that indexes into these arrays depends on entry order, so inserting or reordering
     * shifts every later entry; this first id is also the second entry of ATTR_IDS_LAYOUT.
     */
    public static final int[] ATTR_IDS_MAIN = {
            16842960,
            2130969025,
            2130969117,
            2130969128,
            2130969380,
            2130969742,
            2130969743,
            2130969744,
            2130969745,
            2130969746,
            2130969786
    };

    public static final int[] ATTR_IDS_BORDER = {
            16842755,
            16843245,
            2130968654,
            2130969689
    };

    public static final int[] ATTR_IDS_STATE = {
            16844014,
            2130968578,
            2130969613,
            2130970182
    };

    /**
     * ATTR_IDS_FRAME has a single entry, so index 0 is its only valid position.
     */
    public static final int[] ATTR_IDS_FRAME = {
            2130969909,
    };

    public static final int[] ATTR_IDS_LAYOUT = {
            16842753,
            16842960,
            2130969792
    };
}
