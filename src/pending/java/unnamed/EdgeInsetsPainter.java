/*
 * Applies packed edge padding to a canvas and builds two static tables of font styles keyed by
 * single-bit flags.
 */
package unnamed;

public abstract class EdgeInsetsPainter {
    public static final FontStyleSpec[] flagArray;
    public static final IndexMap flagMap;

    // The padding packs four 16-bit edges (left, top, right, bottom); -1 means none.
    public static final void applyPadding(EdgeCanvas canvas, EdgeSource paint, long padding, int right, int bottom) {
        // Left and top take their packed values, while right and bottom take the given extents
        // minus theirs; packed edges 4, 8, 12, 16 with right 100 and bottom 200 give 4, 8, 88 and
        // 184.
        if (!UiSupport.sameValue(padding, -1L)) {
            canvas.set(paint.getLeft(), (int)(padding >>> 48 & 65535));
            canvas.set(paint.getTop(), (int)(padding >>> 32 & 65535));
            canvas.set(paint.getRight(), right - (int)(padding >>> 16 & 65535));
            canvas.set(paint.getBottom(), bottom - (int)(padding & 65535));
        }
    }

    static {
        // Map keys are the powers of two from 1 to 128, one bit per style; the array lists nine
        // styles in its own order, including extraBold, which has no map key.
        IndexMap map = new IndexMap(8);
        FontStyleSpec.Companion.getClass();
        FontStyle regularBold = FontStyles.regularBold;
        map.put(1, regularBold);
        FontStyle italicBold = FontStyles.italicBold;
        map.put(2, italicBold);
        FontStyle medium = FontStyles.medium;
        map.put(4, medium);
        FontStyle mediumItalic = FontStyles.mediumItalic;
        map.put(8, mediumItalic);
        FontStyle semiBold = FontStyles.semiBold;
        map.put(16, semiBold);
        FontStyle semiBoldItalic = FontStyles.semiBoldItalic;
        map.put(32, semiBoldItalic);
        FontStyle bold = FontStyles.bold;
        map.put(64, bold);
        FontStyle boldItalic = FontStyles.boldItalic;
        map.put(128, boldItalic);
        flagMap = map;
        flagArray = new FontStyleSpec[]{regularBold, italicBold, medium, bold, semiBold, semiBoldItalic, mediumItalic, FontStyles.extraBold, boldItalic};
    }
}
