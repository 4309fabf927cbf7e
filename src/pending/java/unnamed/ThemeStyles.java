/*
 * Builds fifteen typography styles at class initialization: display, headline, title, body and
 * label, each in large, medium and small. Every style is a copy of BaseTypography.defaultStyle
 * with one numbered set of ComponentTokens2 values applied: a font size, a FontWeightValue, a
 * NamedTextValue, a stroke width and a height. Sets 1 to 15 fill the named fields in declaration
 * order, and sets 16 to 30 then go through the same copy call.
 */
package unnamed;

public abstract class ThemeStyles {
    /**
     * Static final fields are each assigned exactly once in the static block below, so a new style
     * needs both a field here and an assignment there, or the class will not compile.
     */
    public static final TypographyStyle displayLarge;
    public static final TypographyStyle displayMedium;
    public static final TypographyStyle displaySmall;
    public static final TypographyStyle headlineLarge;
    public static final TypographyStyle headlineMedium;
    public static final TypographyStyle headlineSmall;
    public static final TypographyStyle titleLarge;
    public static final TypographyStyle titleMedium;
    public static final TypographyStyle titleSmall;
    public static final TypographyStyle bodyLarge;
    public static final TypographyStyle bodyMedium;
    public static final TypographyStyle bodySmall;
    public static final TypographyStyle labelLarge;
    public static final TypographyStyle labelMedium;
    public static final TypographyStyle labelSmall;

    static {
        // Running this block first initializes BaseTypography and ComponentTokens2 if they are not
        // ready yet, because it reads their static fields. Every copy starts from this same base,
        // never from the previous style, so token values never carry over from one style to the
        // next.
        TypographyStyle baseStyle = BaseTypography.defaultStyle;
        // The four locals are reused for every set; each copy call must come after its four
        // reassignments, or it would pick up the previous set's values.
        NamedTextValue shape = ComponentTokens2.shape1;
        FontWeightValue color = ComponentTokens2.color1;
        long fontSize = ComponentTokens2.fontSize1;
        long height = ComponentTokens2.height1;
        // Argument order: a fixed 0L, the font size, the FontWeightValue held in color, the
        // NamedTextValue held in shape, the stroke width read inline, null, 0, the height, two
        // nulls, and the same trailing int constant on every call.
        displayLarge = TypographyStyle.copy(baseStyle, 0L, fontSize, color, shape, ComponentTokens2.strokeWidth1, null, 0, height, null, null, 16645977);
        shape = ComponentTokens2.shape2;
        color = ComponentTokens2.color2;
        fontSize = ComponentTokens2.fontSize2;
        height = ComponentTokens2.height2;
        // displayMedium uses set 2; between calls only the numeric suffix of the token names
        // changes.
        displayMedium = TypographyStyle.copy(baseStyle, 0L, fontSize, color, shape, ComponentTokens2.strokeWidth2, null, 0, height, null, null, 16645977);
        shape = ComponentTokens2.shape3;
        color = ComponentTokens2.color3;
        fontSize = ComponentTokens2.fontSize3;
        height = ComponentTokens2.height3;
        // displaySmall uses set 3, the last of the display sizes.
        displaySmall = TypographyStyle.copy(baseStyle, 0L, fontSize, color, shape, ComponentTokens2.strokeWidth3, null, 0, height, null, null, 16645977);
        shape = ComponentTokens2.shape4;
        color = ComponentTokens2.color4;
        fontSize = ComponentTokens2.fontSize4;
        height = ComponentTokens2.height4;
        // Headline styles take sets 4 to 6, largest first, in the same order as the display group.
        headlineLarge = TypographyStyle.copy(baseStyle, 0L, fontSize, color, shape, ComponentTokens2.strokeWidth4, null, 0, height, null, null, 16645977);
        shape = ComponentTokens2.shape5;
        color = ComponentTokens2.color5;
        fontSize = ComponentTokens2.fontSize5;
        height = ComponentTokens2.height5;
        headlineMedium = TypographyStyle.copy(baseStyle, 0L, fontSize, color, shape, ComponentTokens2.strokeWidth5, null, 0, height, null, null, 16645977);
        shape = ComponentTokens2.shape6;
        color = ComponentTokens2.color6;
        fontSize = ComponentTokens2.fontSize6;
        height = ComponentTokens2.height6;
        // headlineSmall closes the headline group with set 6; the title group starts at set 7.
        headlineSmall = TypographyStyle.copy(baseStyle, 0L, fontSize, color, shape, ComponentTokens2.strokeWidth6, null, 0, height, null, null, 16645977);
        shape = ComponentTokens2.shape7;
        color = ComponentTokens2.color7;
        fontSize = ComponentTokens2.fontSize7;
        height = ComponentTokens2.height7;
        // Title styles take sets 7 to 9. The stroke width is the only token read straight from
        // ComponentTokens2 rather than through a local.
        titleLarge = TypographyStyle.copy(baseStyle, 0L, fontSize, color, shape, ComponentTokens2.strokeWidth7, null, 0, height, null, null, 16645977);
        shape = ComponentTokens2.shape8;
        color = ComponentTokens2.color8;
        fontSize = ComponentTokens2.fontSize8;
        height = ComponentTokens2.height8;
        // Every call repeats the same trailing arguments, so changing one of them means editing
        // every copy line in this block.
        titleMedium = TypographyStyle.copy(baseStyle, 0L, fontSize, color, shape, ComponentTokens2.strokeWidth8, null, 0, height, null, null, 16645977);
        shape = ComponentTokens2.shape9;
        color = ComponentTokens2.color9;
        fontSize = ComponentTokens2.fontSize9;
        height = ComponentTokens2.height9;
        titleSmall = TypographyStyle.copy(baseStyle, 0L, fontSize, color, shape, ComponentTokens2.strokeWidth9, null, 0, height, null, null, 16645977);
        shape = ComponentTokens2.shape10;
        color = ComponentTokens2.color10;
        fontSize = ComponentTokens2.fontSize10;
        height = ComponentTokens2.height10;
        // Body styles take sets 10 to 12, again largest first.
        bodyLarge = TypographyStyle.copy(baseStyle, 0L, fontSize, color, shape, ComponentTokens2.strokeWidth10, null, 0, height, null, null, 16645977);
        shape = ComponentTokens2.shape11;
        color = ComponentTokens2.color11;
        fontSize = ComponentTokens2.fontSize11;
        height = ComponentTokens2.height11;
        bodyMedium = TypographyStyle.copy(baseStyle, 0L, fontSize, color, shape, ComponentTokens2.strokeWidth11, null, 0, height, null, null, 16645977);
        shape = ComponentTokens2.shape12;
        color = ComponentTokens2.color12;
        fontSize = ComponentTokens2.fontSize12;
        height = ComponentTokens2.height12;
        bodySmall = TypographyStyle.copy(baseStyle, 0L, fontSize, color, shape, ComponentTokens2.strokeWidth12, null, 0, height, null, null, 16645977);
        shape = ComponentTokens2.shape13;
        color = ComponentTokens2.color13;
        fontSize = ComponentTokens2.fontSize13;
        height = ComponentTokens2.height13;
        // Label styles take sets 13 to 15, which completes the fifteen named fields.
        labelLarge = TypographyStyle.copy(baseStyle, 0L, fontSize, color, shape, ComponentTokens2.strokeWidth13, null, 0, height, null, null, 16645977);
        shape = ComponentTokens2.shape14;
        color = ComponentTokens2.color14;
        fontSize = ComponentTokens2.fontSize14;
        height = ComponentTokens2.height14;
        labelMedium = TypographyStyle.copy(baseStyle, 0L, fontSize, color, shape, ComponentTokens2.strokeWidth14, null, 0, height, null, null, 16645977);
        shape = ComponentTokens2.shape15;
        color = ComponentTokens2.color15;
        fontSize = ComponentTokens2.fontSize15;
        height = ComponentTokens2.height15;
        labelSmall = TypographyStyle.copy(baseStyle, 0L, fontSize, color, shape, ComponentTokens2.strokeWidth15, null, 0, height, null, null, 16645977);
        // Sets 16 to 30 go through the same reassign-then-copy steps. Every token in these sets is
        // read, so ComponentTokens2 must keep fields up to number 30 for this class to initialize.
        shape = ComponentTokens2.shape16;
        color = ComponentTokens2.color16;
        fontSize = ComponentTokens2.fontSize16;
        height = ComponentTokens2.height16;
        TypographyStyle.copy(baseStyle, 0L, fontSize, color, shape, ComponentTokens2.strokeWidth16, null, 0, height, null, null, 16645977);
        shape = ComponentTokens2.shape17;
        color = ComponentTokens2.color17;
        fontSize = ComponentTokens2.fontSize17;
        height = ComponentTokens2.height17;
        TypographyStyle.copy(baseStyle, 0L, fontSize, color, shape, ComponentTokens2.strokeWidth17, null, 0, height, null, null, 16645977);
        shape = ComponentTokens2.shape18;
        color = ComponentTokens2.color18;
        fontSize = ComponentTokens2.fontSize18;
        height = ComponentTokens2.height18;
        TypographyStyle.copy(baseStyle, 0L, fontSize, color, shape, ComponentTokens2.strokeWidth18, null, 0, height, null, null, 16645977);
        shape = ComponentTokens2.shape19;
        color = ComponentTokens2.color19;
        fontSize = ComponentTokens2.fontSize19;
        height = ComponentTokens2.height19;
        TypographyStyle.copy(baseStyle, 0L, fontSize, color, shape, ComponentTokens2.strokeWidth19, null, 0, height, null, null, 16645977);
        shape = ComponentTokens2.shape20;
        color = ComponentTokens2.color20;
        fontSize = ComponentTokens2.fontSize20;
        height = ComponentTokens2.height20;
        // Each set here follows the same order as above: shape, color, font size and height are
        // assigned first, then the copy call also reads the stroke width.
        TypographyStyle.copy(baseStyle, 0L, fontSize, color, shape, ComponentTokens2.strokeWidth20, null, 0, height, null, null, 16645977);
        shape = ComponentTokens2.shape21;
        color = ComponentTokens2.color21;
        fontSize = ComponentTokens2.fontSize21;
        height = ComponentTokens2.height21;
        TypographyStyle.copy(baseStyle, 0L, fontSize, color, shape, ComponentTokens2.strokeWidth21, null, 0, height, null, null, 16645977);
        shape = ComponentTokens2.shape22;
        color = ComponentTokens2.color22;
        fontSize = ComponentTokens2.fontSize22;
        height = ComponentTokens2.height22;
        TypographyStyle.copy(baseStyle, 0L, fontSize, color, shape, ComponentTokens2.strokeWidth22, null, 0, height, null, null, 16645977);
        shape = ComponentTokens2.shape23;
        color = ComponentTokens2.color23;
        fontSize = ComponentTokens2.fontSize23;
        height = ComponentTokens2.height23;
        TypographyStyle.copy(baseStyle, 0L, fontSize, color, shape, ComponentTokens2.strokeWidth23, null, 0, height, null, null, 16645977);
        shape = ComponentTokens2.shape24;
        color = ComponentTokens2.color24;
        fontSize = ComponentTokens2.fontSize24;
        height = ComponentTokens2.height24;
        TypographyStyle.copy(baseStyle, 0L, fontSize, color, shape, ComponentTokens2.strokeWidth24, null, 0, height, null, null, 16645977);
        shape = ComponentTokens2.shape25;
        color = ComponentTokens2.color25;
        fontSize = ComponentTokens2.fontSize25;
        height = ComponentTokens2.height25;
        TypographyStyle.copy(baseStyle, 0L, fontSize, color, shape, ComponentTokens2.strokeWidth25, null, 0, height, null, null, 16645977);
        shape = ComponentTokens2.shape26;
        color = ComponentTokens2.color26;
        fontSize = ComponentTokens2.fontSize26;
        height = ComponentTokens2.height26;
        TypographyStyle.copy(baseStyle, 0L, fontSize, color, shape, ComponentTokens2.strokeWidth26, null, 0, height, null, null, 16645977);
        shape = ComponentTokens2.shape27;
        color = ComponentTokens2.color27;
        fontSize = ComponentTokens2.fontSize27;
        height = ComponentTokens2.height27;
        TypographyStyle.copy(baseStyle, 0L, fontSize, color, shape, ComponentTokens2.strokeWidth27, null, 0, height, null, null, 16645977);
        shape = ComponentTokens2.shape28;
        color = ComponentTokens2.color28;
        fontSize = ComponentTokens2.fontSize28;
        height = ComponentTokens2.height28;
        TypographyStyle.copy(baseStyle, 0L, fontSize, color, shape, ComponentTokens2.strokeWidth28, null, 0, height, null, null, 16645977);
        shape = ComponentTokens2.shape29;
        color = ComponentTokens2.color29;
        fontSize = ComponentTokens2.fontSize29;
        height = ComponentTokens2.height29;
        TypographyStyle.copy(baseStyle, 0L, fontSize, color, shape, ComponentTokens2.strokeWidth29, null, 0, height, null, null, 16645977);
        shape = ComponentTokens2.shape30;
        color = ComponentTokens2.color30;
        fontSize = ComponentTokens2.fontSize30;
        height = ComponentTokens2.height30;
        // Set 30 is the last token set read during initialization.
        TypographyStyle.copy(baseStyle, 0L, fontSize, color, shape, ComponentTokens2.strokeWidth30, null, 0, height, null, null, 16645977);
    }
}
