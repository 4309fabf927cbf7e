/*
 * Shared styling constants for a bubble-like element: a circle shape, at most 5 lines, padding,
 * icon size, border width and spacing as plain floats, and text metrics built through Units.
 */
package unnamed;

public abstract class LayoutDefaults {
    public static final Shape bubbleShape = ValueAdapter.CircleShape;
    public static final int maxLines;
    public static final float horizontalPadding;
    public static final float verticalPadding;
    public static final float iconSize;
    public static final float borderWidth;
    public static final float itemSpacing;
    public static final long fontSize;
    public static final TextWeight fontWeight;
    public static final long lineHeight;
    public static final long letterSpacing;

    static {
        maxLines = 5;
        horizontalPadding = 12.0F;
        verticalPadding = 8.0F;
        iconSize = 24.0F;
        borderWidth = 1.0F;
        itemSpacing = 8.0F;
        fontSize = Units.sp(14);
        fontWeight = TextWeight.DEFAULT;
        lineHeight = Units.sp(20);
        // Unlike fontSize and lineHeight, letterSpacing is built with Units.pack rather than
        // Units.sp.
        letterSpacing = Units.pack(4294967296L, 0.1F);
    }
}
