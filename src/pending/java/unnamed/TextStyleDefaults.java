/*
 * Builds a fixed set of TextStyle2 typography values once, when the class initializes. The static
 * block first loads six font families. It then reuses three locals, fontSize, lineHeight and
 * letterSpacing, setting them fresh before each style and passing them with one family into the
 * TextStyle2 constructor. Sizes run from 35 down to 9, each with its own line height, and only the
 * title styles and labelMedium13 set a non-zero letter spacing. If any call in the block throws,
 * class initialization fails and no field can be used.
 */
package unnamed;

import com.telmelia.R;

public abstract class TextStyleDefaults {
    public static final TextStyle2 bodyMedium15;
    public static final TextStyle2 bodyMedium16;
    public static final TextStyle2 bodyRegular15;
    public static final TextStyle2 bodyRegular16;
    public static final TextStyle2 bodyRegular17;
    public static final TextStyle2 bodySemibold15;
    public static final TextStyle2 bodySemibold16;
    public static final TextStyle2 bodySemibold17;
    public static final TextStyle2 captionMedium13;
    public static final TextStyle2 captionMedium14;
    public static final TextStyle2 captionRegular13;
    public static final TextStyle2 captionRegular14;
    public static final TextStyle2 captionSemibold13;
    public static final TextStyle2 captionSemibold14;
    public static final TextStyle2 footnoteMedium12;
    public static final TextStyle2 footnoteRegular12;
    public static final TextStyle2 footnoteSemibold12;
    /**
     * Only three of the six families are public fields; the semibold, bold and mono families exist
     * only as locals in the static block.
     */
    public static final FontFamily interMediumFont;
    public static final FontFamily interRegularFont;
    public static final TextStyle2 labelMedium13;
    public static final TextStyle2 largeTitleSemibold;
    public static final TextStyle2 microMedium11;
    public static final TextStyle2 microRegular11;
    public static final TextStyle2 microSemibold11;
    public static final TextStyle2 monoRegular13;
    public static final TextStyle2 nanoBold9;
    public static final FontFamily roobertSemiboldFont;
    public static final TextStyle2 tinyBold10;
    public static final TextStyle2 tinyMedium10;
    public static final TextStyle2 tinyRegular10;
    public static final TextStyle2 title1Semibold;
    public static final TextStyle2 title2Semibold;
    public static final TextStyle2 title3Semibold;

    static {
        // Values go through Units.colorFromInt and Units.colorFromDouble before they reach the
        // constructor.
        long fontSize;
        long lineHeight;
        long letterSpacing;
        // The Roobert family passes null for the weight and 14 as its last argument, while each
        // Inter family passes an explicit FontWeight and 12.
        roobertSemiboldFont = FontFamilies.toFontFamily(AppModalFooter.loadFont(R.font.roobert_semibold, null, 0, 14));
        // Regular uses weight 425; medium, semibold and bold use 500, 600 and 700.
        interRegularFont = FontFamilies.toFontFamily(AppModalFooter.loadFont(R.font.inter_regular, new FontWeight(425), 0, 12));
        interMediumFont = FontFamilies.toFontFamily(AppModalFooter.loadFont(R.font.inter_medium, new FontWeight(500), 0, 12));
        FontFamily semiboldFont = FontFamilies.toFontFamily(AppModalFooter.loadFont(R.font.inter_semi_bold, new FontWeight(600), 0, 12));
        FontFamily boldFont = FontFamilies.toFontFamily(AppModalFooter.loadFont(R.font.inter_bold, new FontWeight(700), 0, 12));
        // The mono family takes its weight from FontWeight.medium rather than a numeric
        // FontWeight.
        FontFamily monoFont = FontFamilies.toFontFamily(AppModalFooter.loadFont(R.font.jetbrainsmono_regular, FontWeight.medium, 0, 12));
        fontSize = Units.colorFromInt(35);
        lineHeight = Units.colorFromInt(40);
        // The two largest titles use -0.02 spacing and the next two use -0.01, and all four use
        // the Roobert family.
        letterSpacing = Units.colorFromDouble(-0.02);
        // The constructor's second argument takes fontSize, the third a FontWeight or null, the
        // fifth the family, the seventh letterSpacing (0L when none) and the tenth lineHeight. The
        // last int is 16645981 where a letter spacing is passed, 16646105 where an explicit
        // FontWeight is passed, and 16646109 where neither is.
        largeTitleSemibold = new TextStyle2(0L, fontSize, null, null, roobertSemiboldFont, null, letterSpacing, null, 0, lineHeight, 16645981);
        // Title size and line-height values step 35/40, 29/32, 25/28 and 21/24.
        fontSize = Units.colorFromInt(29);
        lineHeight = Units.colorFromInt(32);
        letterSpacing = Units.colorFromDouble(-0.02);
        title1Semibold = new TextStyle2(0L, fontSize, null, null, roobertSemiboldFont, null, letterSpacing, null, 0, lineHeight, 16645981);
        fontSize = Units.colorFromInt(25);
        lineHeight = Units.colorFromInt(28);
        letterSpacing = Units.colorFromDouble(-0.01);
        title2Semibold = new TextStyle2(0L, fontSize, null, null, roobertSemiboldFont, null, letterSpacing, null, 0, lineHeight, 16645981);
        fontSize = Units.colorFromInt(21);
        lineHeight = Units.colorFromInt(24);
        letterSpacing = Units.colorFromDouble(-0.01);
        title3Semibold = new TextStyle2(0L, fontSize, null, null, roobertSemiboldFont, null, letterSpacing, null, 0, lineHeight, 16645981);
        fontSize = Units.colorFromInt(21);
        lineHeight = Units.colorFromInt(24);
        new TextStyle2(0L, fontSize, null, null, monoFont, null, 0L, null, 0, lineHeight, 16646109);
        // bodyRegular17 and bodySemibold17 use 17/24; the 16 and 15 body styles use line height
        // 20, in regular, medium and semibold.
        fontSize = Units.colorFromInt(17);
        lineHeight = Units.colorFromInt(24);
        bodyRegular17 = new TextStyle2(0L, fontSize, null, null, interRegularFont, null, 0L, null, 0, lineHeight, 16646109);
        fontSize = Units.colorFromInt(17);
        lineHeight = Units.colorFromInt(24);
        new TextStyle2(0L, fontSize, null, null, interMediumFont, null, 0L, null, 0, lineHeight, 16646109);
        fontSize = Units.colorFromInt(17);
        lineHeight = Units.colorFromInt(24);
        bodySemibold17 = new TextStyle2(0L, fontSize, null, null, semiboldFont, null, 0L, null, 0, lineHeight, 16646109);
        fontSize = Units.colorFromInt(16);
        lineHeight = Units.colorFromInt(20);
        bodyRegular16 = new TextStyle2(0L, fontSize, null, null, interRegularFont, null, 0L, null, 0, lineHeight, 16646109);
        fontSize = Units.colorFromInt(16);
        lineHeight = Units.colorFromInt(20);
        bodyMedium16 = new TextStyle2(0L, fontSize, null, null, interMediumFont, null, 0L, null, 0, lineHeight, 16646109);
        fontSize = Units.colorFromInt(16);
        lineHeight = Units.colorFromInt(20);
        bodySemibold16 = new TextStyle2(0L, fontSize, null, null, semiboldFont, null, 0L, null, 0, lineHeight, 16646109);
        fontSize = Units.colorFromInt(15);
        lineHeight = Units.colorFromInt(20);
        bodyRegular15 = new TextStyle2(0L, fontSize, null, null, interRegularFont, null, 0L, null, 0, lineHeight, 16646109);
        fontSize = Units.colorFromInt(15);
        lineHeight = Units.colorFromInt(20);
        // bodyMedium15 is the one body style that also passes a FontWeight, 500, on top of the
        // medium family that was already loaded at 500.
        FontWeight fontWeight = new FontWeight(500);
        bodyMedium15 = new TextStyle2(0L, fontSize, fontWeight, null, interMediumFont, null, 0L, null, 0, lineHeight, 16646105);
        fontSize = Units.colorFromInt(15);
        lineHeight = Units.colorFromInt(20);
        bodySemibold15 = new TextStyle2(0L, fontSize, null, null, semiboldFont, null, 0L, null, 0, lineHeight, 16646109);
        fontSize = Units.colorFromInt(15);
        lineHeight = Units.colorFromInt(20);
        new TextStyle2(0L, fontSize, null, null, monoFont, null, 0L, null, 0, lineHeight, 16646109);
        // Caption 14 styles use line height 18; captionRegular14 passes FontWeight 425, the same
        // weight its family was loaded with.
        fontSize = Units.colorFromInt(14);
        lineHeight = Units.colorFromInt(18);
        captionRegular14 = new TextStyle2(0L, fontSize, new FontWeight(425), null, interRegularFont, null, 0L, null, 0, lineHeight, 16646105);
        fontSize = Units.colorFromInt(14);
        lineHeight = Units.colorFromInt(18);
        captionMedium14 = new TextStyle2(0L, fontSize, null, null, interMediumFont, null, 0L, null, 0, lineHeight, 16646109);
        fontSize = Units.colorFromInt(14);
        lineHeight = Units.colorFromInt(18);
        captionSemibold14 = new TextStyle2(0L, fontSize, null, null, semiboldFont, null, 0L, null, 0, lineHeight, 16646109);
        fontSize = Units.colorFromInt(14);
        lineHeight = Units.colorFromInt(18);
        new TextStyle2(0L, fontSize, null, null, monoFont, null, 0L, null, 0, lineHeight, 16646109);
        fontSize = Units.colorFromInt(13);
        lineHeight = Units.colorFromInt(20);
        // labelMedium13 is the only non-title style with letter spacing, 0.1, and it uses line
        // height 20 where the other size-13 styles use 16.
        letterSpacing = Units.colorFromDouble(0.1);
        labelMedium13 = new TextStyle2(0L, fontSize, null, null, interMediumFont, null, letterSpacing, null, 0, lineHeight, 16645981);
        // The reassigned letterSpacing is never read again: every later style passes 0L.
        fontSize = Units.colorFromInt(13);
        lineHeight = Units.colorFromInt(16);
        captionRegular13 = new TextStyle2(0L, fontSize, null, null, interRegularFont, null, 0L, null, 0, lineHeight, 16646109);
        fontSize = Units.colorFromInt(13);
        lineHeight = Units.colorFromInt(16);
        captionMedium13 = new TextStyle2(0L, fontSize, null, null, interMediumFont, null, 0L, null, 0, lineHeight, 16646109);
        fontSize = Units.colorFromInt(13);
        lineHeight = Units.colorFromInt(16);
        captionSemibold13 = new TextStyle2(0L, fontSize, null, null, semiboldFont, null, 0L, null, 0, lineHeight, 16646109);
        fontSize = Units.colorFromInt(13);
        lineHeight = Units.colorFromInt(16);
        // monoRegular13 is the only style field built on the mono family.
        monoRegular13 = new TextStyle2(0L, fontSize, null, null, monoFont, null, 0L, null, 0, lineHeight, 16646109);
        // Footnote 12 and micro 11 both use line height 14.
        fontSize = Units.colorFromInt(12);
        lineHeight = Units.colorFromInt(14);
        footnoteRegular12 = new TextStyle2(0L, fontSize, null, null, interRegularFont, null, 0L, null, 0, lineHeight, 16646109);
        fontSize = Units.colorFromInt(12);
        lineHeight = Units.colorFromInt(14);
        footnoteMedium12 = new TextStyle2(0L, fontSize, null, null, interMediumFont, null, 0L, null, 0, lineHeight, 16646109);
        fontSize = Units.colorFromInt(12);
        lineHeight = Units.colorFromInt(14);
        footnoteSemibold12 = new TextStyle2(0L, fontSize, null, null, semiboldFont, null, 0L, null, 0, lineHeight, 16646109);
        fontSize = Units.colorFromInt(11);
        lineHeight = Units.colorFromInt(14);
        microRegular11 = new TextStyle2(0L, fontSize, null, null, interRegularFont, null, 0L, null, 0, lineHeight, 16646109);
        fontSize = Units.colorFromInt(11);
        lineHeight = Units.colorFromInt(14);
        microMedium11 = new TextStyle2(0L, fontSize, null, null, interMediumFont, null, 0L, null, 0, lineHeight, 16646109);
        fontSize = Units.colorFromInt(11);
        lineHeight = Units.colorFromInt(14);
        microSemibold11 = new TextStyle2(0L, fontSize, null, null, semiboldFont, null, 0L, null, 0, lineHeight, 16646109);
        // Tiny 10 uses line height 11, and tinyBold10 and nanoBold9 are the only style fields on
        // the bold family.
        fontSize = Units.colorFromInt(10);
        lineHeight = Units.colorFromInt(11);
        tinyRegular10 = new TextStyle2(0L, fontSize, null, null, interRegularFont, null, 0L, null, 0, lineHeight, 16646109);
        fontSize = Units.colorFromInt(10);
        lineHeight = Units.colorFromInt(11);
        tinyMedium10 = new TextStyle2(0L, fontSize, null, null, interMediumFont, null, 0L, null, 0, lineHeight, 16646109);
        fontSize = Units.colorFromInt(10);
        lineHeight = Units.colorFromInt(11);
        new TextStyle2(0L, fontSize, null, null, semiboldFont, null, 0L, null, 0, lineHeight, 16646109);
        fontSize = Units.colorFromInt(10);
        lineHeight = Units.colorFromInt(11);
        tinyBold10 = new TextStyle2(0L, fontSize, null, null, boldFont, null, 0L, null, 0, lineHeight, 16646109);
        fontSize = Units.colorFromInt(10);
        lineHeight = Units.colorFromInt(11);
        new TextStyle2(0L, fontSize, null, null, monoFont, null, 0L, null, 0, lineHeight, 16646109);
        // Size 9 styles use line height 10, and nanoBold9 is the last and smallest style field.
        fontSize = Units.colorFromInt(9);
        lineHeight = Units.colorFromInt(10);
        new TextStyle2(0L, fontSize, null, null, interRegularFont, null, 0L, null, 0, lineHeight, 16646109);
        fontSize = Units.colorFromInt(9);
        lineHeight = Units.colorFromInt(10);
        new TextStyle2(0L, fontSize, null, null, interMediumFont, null, 0L, null, 0, lineHeight, 16646109);
        fontSize = Units.colorFromInt(9);
        lineHeight = Units.colorFromInt(10);
        new TextStyle2(0L, fontSize, null, null, semiboldFont, null, 0L, null, 0, lineHeight, 16646109);
        fontSize = Units.colorFromInt(9);
        lineHeight = Units.colorFromInt(10);
        nanoBold9 = new TextStyle2(0L, fontSize, null, null, boldFont, null, 0L, null, 0, lineHeight, 16646109);
    }
}
