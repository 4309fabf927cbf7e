/*
 * Static rounded Shape constants for eight corner sizes, plus one CornerSize of zero assigned in
 * the static block. Everything is built once, when the class initializes.
 */
package unnamed;

public abstract class DimensionTokens {

    /**
     * Each Shape comes from ShapeFactory.rounded with the size its name carries; for example,
     * SIZE_48 comes from 48.0F.
     */
    public static final Shape SIZE_48 = ShapeFactory.rounded(48.0F);

    public static final Shape SIZE_28 = ShapeFactory.rounded(28.0F);

    public static final Shape SIZE_32 = ShapeFactory.rounded(32.0F);

    public static final Shape SIZE_4 = ShapeFactory.rounded(4.0F);

    public static final Shape SIZE_16 = ShapeFactory.rounded(16.0F);

    public static final Shape SIZE_20 = ShapeFactory.rounded(20.0F);

    public static final Shape SIZE_12 = ShapeFactory.rounded(12.0F);

    public static final Shape SIZE_8 = ShapeFactory.rounded(8.0F);

    public static final CornerSize SIZE_0;

    static {
        // Only the zero size is kept; the others are created and dropped.
        new CornerSize(48.0F);
        new CornerSize(28.0F);
        new CornerSize(32.0F);
        new CornerSize(4.0F);
        new CornerSize(16.0F);
        new CornerSize(20.0F);
        new CornerSize(12.0F);
        // SIZE_0 is a blank final field, so this block must assign it exactly once; without this
        // assignment the class does not compile.
        SIZE_0 = new CornerSize(0.0F);
        new CornerSize(8.0F);
    }
}
