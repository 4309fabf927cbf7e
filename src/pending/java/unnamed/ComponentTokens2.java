/*
 * Builds thirty fixed sets of text style tokens once, in the static initializer, and exposes them
 * as public constants. Each set N has five fields: shapeN holds a font family, heightN and
 * fontSizeN hold packed values from Units, strokeWidthN holds another packed value, and colorN
 * holds a FontWeight taken from ColorPalette. Sets 16 to 30 repeat the heights and font sizes of
 * sets 1 to 15 in the same order, and differ only in some strokeWidth values, in how zero strokes
 * are built and in which FontWeight each set uses. Most fields copy an earlier field rather than
 * calling the source again, so every copied field must already be set.
 */
package unnamed;

public abstract class ComponentTokens2 {
    /**
     * These are blank finals assigned only in the static block below; Java rejects reading one
     * there before its assignment, so a copy such as color13 = color9 compiles only while it stays
     * after color9 is set.
     */
    public static final NamedTextValue shape1;
    public static final long height1;
    public static final long fontSize1;
    public static final long strokeWidth1;
    public static final FontWeight color1;
    public static final NamedTextValue shape2;
    public static final long height2;
    public static final long fontSize2;
    public static final long strokeWidth2;
    public static final FontWeight color2;
    public static final NamedTextValue shape3;
    public static final long height3;
    public static final long fontSize3;
    public static final long strokeWidth3;
    public static final FontWeight color3;
    public static final NamedTextValue shape4;
    public static final long height4;
    public static final long fontSize4;
    public static final long strokeWidth4;
    public static final FontWeight color4;
    public static final NamedTextValue shape5;
    public static final long height5;
    public static final long fontSize5;
    public static final long strokeWidth5;
    public static final FontWeight color5;
    public static final NamedTextValue shape6;
    public static final long height6;
    public static final long fontSize6;
    public static final long strokeWidth6;
    public static final FontWeight color6;
    public static final NamedTextValue shape7;
    public static final long height7;
    public static final long fontSize7;
    public static final long strokeWidth7;
    public static final FontWeight color7;
    public static final NamedTextValue shape8;
    public static final long height8;
    public static final long fontSize8;
    public static final long strokeWidth8;
    public static final FontWeight color8;
    public static final NamedTextValue shape9;
    public static final long height9;
    public static final long fontSize9;
    public static final long strokeWidth9;
    public static final FontWeight color9;
    public static final NamedTextValue shape10;
    public static final long height10;
    public static final long fontSize10;
    public static final long strokeWidth10;
    public static final FontWeight color10;
    public static final NamedTextValue shape11;
    public static final long height11;
    public static final long fontSize11;
    public static final long strokeWidth11;
    public static final FontWeight color11;
    public static final NamedTextValue shape12;
    public static final long height12;
    public static final long fontSize12;
    public static final long strokeWidth12;
    public static final FontWeight color12;
    public static final NamedTextValue shape13;
    public static final long height13;
    public static final long fontSize13;
    public static final long strokeWidth13;
    public static final FontWeight color13;
    public static final NamedTextValue shape14;
    public static final long height14;
    public static final long fontSize14;
    public static final long strokeWidth14;
    public static final FontWeight color14;
    public static final NamedTextValue shape15;
    public static final long height15;
    public static final long fontSize15;
    public static final long strokeWidth15;
    public static final FontWeight color15;
    public static final NamedTextValue shape16;
    public static final long height16;
    public static final long fontSize16;
    public static final long strokeWidth16;
    public static final FontWeight color16;
    public static final NamedTextValue shape17;
    public static final long height17;
    public static final long fontSize17;
    public static final long strokeWidth17;
    public static final FontWeight color17;
    public static final NamedTextValue shape18;
    public static final long height18;
    public static final long fontSize18;
    public static final long strokeWidth18;
    public static final FontWeight color18;
    public static final NamedTextValue shape19;
    public static final long height19;
    public static final long fontSize19;
    public static final long strokeWidth19;
    public static final FontWeight color19;
    public static final NamedTextValue shape20;
    public static final long height20;
    public static final long fontSize20;
    public static final long strokeWidth20;
    public static final FontWeight color20;
    public static final NamedTextValue shape21;
    public static final long height21;
    public static final long fontSize21;
    public static final long strokeWidth21;
    public static final FontWeight color21;
    public static final NamedTextValue shape22;
    public static final long height22;
    public static final long fontSize22;
    public static final long strokeWidth22;
    public static final FontWeight color22;
    public static final NamedTextValue shape23;
    public static final long height23;
    public static final long fontSize23;
    public static final long strokeWidth23;
    public static final FontWeight color23;
    public static final NamedTextValue shape24;
    public static final long height24;
    public static final long fontSize24;
    public static final long strokeWidth24;
    public static final FontWeight color24;
    public static final NamedTextValue shape25;
    public static final long height25;
    public static final long fontSize25;
    public static final long strokeWidth25;
    public static final FontWeight color25;
    public static final NamedTextValue shape26;
    public static final long height26;
    public static final long fontSize26;
    public static final long strokeWidth26;
    public static final FontWeight color26;
    public static final NamedTextValue shape27;
    public static final long height27;
    public static final long fontSize27;
    public static final long strokeWidth27;
    public static final FontWeight color27;
    public static final NamedTextValue shape28;
    public static final long height28;
    public static final long fontSize28;
    public static final long strokeWidth28;
    public static final FontWeight color28;
    public static final NamedTextValue shape29;
    public static final long height29;
    public static final long fontSize29;
    public static final long strokeWidth29;
    public static final FontWeight color29;
    public static final NamedTextValue shape30;
    public static final long height30;
    public static final long fontSize30;
    public static final long strokeWidth30;
    public static final FontWeight color30;

    static {
        FontWeight fontWeight = ColorPalette.primaryWeight;
        // Every shapeN is chained from the previous one back to this assignment, so all thirty
        // sets share the same FontFamilies.SANS_SERIF instance.
        shape1 = FontFamilies.SANS_SERIF;
        // Heights are built with Units.ofDouble and font sizes with Units.ofInt; set 1, for
        // example, pairs a height of 24.0 with a font size of 16.
        height1 = Units.ofDouble(24.0);
        fontSize1 = Units.ofInt(16);
        strokeWidth1 = Units.ofDouble(0.5);
        // Sets 1 to 9 all resolve to ColorPalette.tertiaryWeight through the chain color2 = color1
        // up to color9 = color8.
        color1 = ColorPalette.tertiaryWeight;
        shape2 = shape1;
        height2 = Units.ofDouble(20.0);
        fontSize2 = Units.ofInt(14);
        strokeWidth2 = Units.ofDouble(0.2);
        color2 = color1;
        shape3 = shape2;
        height3 = Units.ofDouble(16.0);
        fontSize3 = Units.ofInt(12);
        strokeWidth3 = Units.ofDouble(0.4);
        color3 = color2;
        shape4 = shape3;
        // Set 4 is the largest in the first half, height 64.0 with font size 57, and it is the
        // only set whose strokeWidth is negative.
        height4 = Units.ofDouble(64.0);
        fontSize4 = Units.ofInt(57);
        // negated value that keeps the unit bits of the original
        long baseStrokeWidth = Units.ofDouble(0.2);
        // The check runs on the packed value before its float part is read back with
        // TextUnit.unpackFloat.
        Units.checkSpecified(baseStrokeWidth);
        // The mask keeps only bits 32 to 39 of the packed value and clears the rest, and
        // packColorBits combines those bits with the negated float; starting from 0.2,
        // strokeWidth4 ends up as -0.2.
        strokeWidth4 = Units.packColorBits(baseStrokeWidth & 0xff00000000L, -TextUnit.unpackFloat(baseStrokeWidth));
        color4 = color3;
        shape5 = shape4;
        height5 = Units.ofDouble(52.0);
        fontSize5 = Units.ofInt(45);
        // Sets 5 to 9 step the height down through 52, 44, 40, 36 and 32, with font sizes 45, 36,
        // 32, 28 and 24. Each of these sets builds its strokeWidth from Units.ofDouble(0.0).
        strokeWidth5 = Units.ofDouble(0.0);
        color5 = color4;
        shape6 = shape5;
        height6 = Units.ofDouble(44.0);
        fontSize6 = Units.ofInt(36);
        strokeWidth6 = Units.ofDouble(0.0);
        color6 = color5;
        shape7 = shape6;
        height7 = Units.ofDouble(40.0);
        fontSize7 = Units.ofInt(32);
        strokeWidth7 = Units.ofDouble(0.0);
        color7 = color6;
        shape8 = shape7;
        height8 = Units.ofDouble(36.0);
        fontSize8 = Units.ofInt(28);
        strokeWidth8 = Units.ofDouble(0.0);
        color8 = color7;
        shape9 = shape8;
        height9 = Units.ofDouble(32.0);
        fontSize9 = Units.ofInt(24);
        strokeWidth9 = Units.ofDouble(0.0);
        color9 = color8;
        shape10 = shape9;
        height10 = Units.ofDouble(20.0);
        fontSize10 = Units.ofInt(14);
        strokeWidth10 = Units.ofDouble(0.1);
        // Set 10 switches to ColorPalette.secondaryWeight, which sets 11 and 12 then copy; set 12
        // keeps height 16.0 but drops the font size to 11.
        color10 = ColorPalette.secondaryWeight;
        shape11 = shape10;
        height11 = Units.ofDouble(16.0);
        fontSize11 = Units.ofInt(12);
        strokeWidth11 = Units.ofDouble(0.5);
        color11 = color10;
        shape12 = shape11;
        height12 = Units.ofDouble(16.0);
        fontSize12 = Units.ofInt(11);
        strokeWidth12 = Units.ofDouble(0.5);
        color12 = color11;
        shape13 = shape12;
        height13 = Units.ofDouble(28.0);
        fontSize13 = Units.ofInt(22);
        strokeWidth13 = Units.ofDouble(0.0);
        // color13 goes back to color9, so set 13 uses the tertiary weight again even though it
        // follows three secondary sets.
        color13 = color9;
        shape14 = shape13;
        height14 = Units.ofDouble(24.0);
        fontSize14 = Units.ofInt(16);
        strokeWidth14 = Units.ofDouble(0.2);
        // color14 copies color12, so set 14 and every set through 24 that chains from it use
        // ColorPalette.secondaryWeight.
        color14 = color12;
        shape15 = shape14;
        height15 = Units.ofDouble(20.0);
        fontSize15 = Units.ofInt(14);
        strokeWidth15 = Units.ofDouble(0.1);
        color15 = color14;
        shape16 = shape15;
        height16 = Units.ofDouble(24.0);
        fontSize16 = Units.ofInt(16);
        // From set 16 on, the sizes of sets 1 to 15 repeat; here the strokeWidth differs from set
        // 1 (0.15 instead of 0.5), and set 17 likewise uses 0.25 where set 2 used 0.2.
        strokeWidth16 = Units.ofDouble(0.15);
        color16 = color15;
        shape17 = shape16;
        height17 = Units.ofDouble(20.0);
        fontSize17 = Units.ofInt(14);
        strokeWidth17 = Units.ofDouble(0.25);
        color17 = color16;
        shape18 = shape17;
        height18 = Units.ofDouble(16.0);
        fontSize18 = Units.ofInt(12);
        // Set 18 keeps the same strokeWidth as set 3, 0.4.
        strokeWidth18 = Units.ofDouble(0.4);
        color18 = color17;
        shape19 = shape18;
        height19 = Units.ofDouble(64.0);
        fontSize19 = Units.ofInt(57);
        // Where the first half built zero strokes with Units.ofDouble(0.0), sets 19 to 24 and set
        // 28 use Units.ofInt(0); set 19 also has zero where set 4 had -0.2.
        strokeWidth19 = Units.ofInt(0);
        color19 = color18;
        shape20 = shape19;
        height20 = Units.ofDouble(52.0);
        fontSize20 = Units.ofInt(45);
        strokeWidth20 = Units.ofInt(0);
        color20 = color19;
        shape21 = shape20;
        height21 = Units.ofDouble(44.0);
        fontSize21 = Units.ofInt(36);
        strokeWidth21 = Units.ofInt(0);
        color21 = color20;
        shape22 = shape21;
        height22 = Units.ofDouble(40.0);
        fontSize22 = Units.ofInt(32);
        strokeWidth22 = Units.ofInt(0);
        color22 = color21;
        shape23 = shape22;
        height23 = Units.ofDouble(36.0);
        fontSize23 = Units.ofInt(28);
        strokeWidth23 = Units.ofInt(0);
        color23 = color22;
        shape24 = shape23;
        height24 = Units.ofDouble(32.0);
        fontSize24 = Units.ofInt(24);
        strokeWidth24 = Units.ofInt(0);
        color24 = color23;
        shape25 = shape24;
        height25 = Units.ofDouble(20.0);
        fontSize25 = Units.ofInt(14);
        strokeWidth25 = Units.ofDouble(0.1);
        // Set 25 is the first to use ColorPalette.primaryWeight; sets 26 and 27 copy it, and sets
        // 29 and 30 reach it through color29 = color27.
        color25 = ColorPalette.primaryWeight;
        shape26 = shape25;
        height26 = Units.ofDouble(16.0);
        fontSize26 = Units.ofInt(12);
        strokeWidth26 = Units.ofDouble(0.5);
        color26 = color25;
        shape27 = shape26;
        height27 = Units.ofDouble(16.0);
        fontSize27 = Units.ofInt(11);
        strokeWidth27 = Units.ofDouble(0.5);
        color27 = color26;
        shape28 = shape27;
        height28 = Units.ofDouble(28.0);
        fontSize28 = Units.ofInt(22);
        strokeWidth28 = Units.ofInt(0);
        // color28 reaches back to color24, so set 28 uses the secondary weight while its
        // neighbours 27 and 29 use the primary one.
        color28 = color24;
        shape29 = shape28;
        height29 = Units.ofDouble(24.0);
        fontSize29 = Units.ofInt(16);
        // Set 29 differs from its twin, set 14, in strokeWidth (0.15 instead of 0.2) as well as in
        // FontWeight.
        strokeWidth29 = Units.ofDouble(0.15);
        color29 = color27;
        shape30 = shape29;
        height30 = Units.ofDouble(20.0);
        fontSize30 = Units.ofInt(14);
        // Set 30 matches set 15 in height, font size and strokeWidth (20.0, 14 and 0.1) and
        // differs only in using the primary FontWeight.
        strokeWidth30 = Units.ofDouble(0.1);
        color30 = color29;
    }
}
