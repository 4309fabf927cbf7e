/*
 * Holds the style of one text span: a color measurement plus font, spacing, locale, background,
 * decoration, shadow, platform and draw settings. Callers usually build it through the secondary
 * constructor, which wraps a plain ColorUtils into a Measurement and leaves drawStyle null. The
 * primary constructor takes a Measurement directly. copy can replace only the color and the font
 * family, while merge hands another style's fields to mergeSpanStyle. Equality is split into a
 * font-attribute check and a draw-part check, and equals needs both to pass.
 */
package unnamed

/**
 * The primary constructor takes the color already wrapped as a Measurement and is the only way to
 * set drawStyle. hashCode and toString read that color through its timestamp, source and ratio.
 */
class SpanStyleData(
    val color: Measurement,
    val fontSize: TextUnit,
    val fontWeight: FontWeight?,
    val fontStyle: FontStyle?,
    val fontSynthesis: FontStyleParam?,
    val fontFamily: FontFamilies?,
    val fontFeatureSettings: String?,
    val letterSpacing: TextUnit,
    val baselineShift: BaselineShift?,
    val textGeometricTransform: TextTransform?,
    val localeList: LocaleList2?,
    val background: ColorUtils,
    val textDecoration: TextDecoration?,
    val shadow: Shadow2?,
    val platformStyle: PlatformStyle?,
    val drawStyle: DrawStyle?
) : FieldSource {

    /**
     * Every parameter has a default, so SpanStyleData() gives an unspecified color, font size,
     * letter spacing and background, with all nullable fields null. It is told apart from the
     * primary constructor by its ColorUtils color type and by having no drawStyle parameter.
     */
    public constructor(
        color: ColorUtils = ColorUtils.Unspecified,
        fontSize: TextUnit = TextUnit.Unspecified,
        fontWeight: FontWeight? = null,
        fontStyle: FontStyle? = null,
        fontSynthesis: FontStyleParam? = null,
        fontFamily: FontFamilies? = null,
        fontFeatureSettings: String? = null,
        letterSpacing: TextUnit = TextUnit.Unspecified,
        baselineShift: BaselineShift? = null,
        textGeometricTransform: TextTransform? = null,
        localeList: LocaleList2? = null,
        background: ColorUtils = ColorUtils.Unspecified,
        textDecoration: TextDecoration? = null,
        shadow: Shadow2? = null,
        platformStyle: PlatformStyle? = null
    ) : this(
        // A packed value of 16 marks an unspecified color
        color = if (color.packedValue.toLong() != 16L) ColorStyleValue(color) else UnspecifiedColor,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontStyle = fontStyle,
        fontSynthesis = fontSynthesis,
        fontFamily = fontFamily,
        fontFeatureSettings = fontFeatureSettings,
        letterSpacing = letterSpacing,
        baselineShift = baselineShift,
        textGeometricTransform = textGeometricTransform,
        localeList = localeList,
        background = background,
        textDecoration = textDecoration,
        shadow = shadow,
        platformStyle = platformStyle,
        drawStyle = null
    )

    /**
     * Returns a style that carries over every field except the color, which comes from atSecond,
     * and fontFamily. drawStyle is kept as well, unlike in the secondary constructor, which always
     * sets it to null.
     */
    fun copy(
        atSecond: ColorUtils = color.timestamp,
        fontFamily: FontFamilies? = this.fontFamily
    ): SpanStyleData {
        // When atSecond equals the current color's timestamp, which is the default, the existing
        // Measurement is reused so its source and ratio are kept. Otherwise a new color is built
        // from atSecond the same way the secondary constructor builds one.
        val newSrcDstLinkSeq =
            if (atSecond != color.timestamp) (if (atSecond.packedValue.toLong() != 16L) ColorStyleValue(
                atSecond
            ) else UnspecifiedColor) else color
        return SpanStyleData(
            newSrcDstLinkSeq,
            fontSize,
            fontWeight,
            fontStyle,
            fontSynthesis,
            fontFamily,
            fontFeatureSettings,
            letterSpacing,
            baselineShift,
            textGeometricTransform,
            localeList,
            background,
            textDecoration,
            shadow,
            platformStyle,
            drawStyle
        )
    }

    /**
     * Passes this style and every field of other to mergeSpanStyle, with other's color split into
     * timestamp, source and ratio, and returns the result.
     */
    fun merge(other: SpanStyleData?): SpanStyleData {
        // A null other returns this same instance unchanged.
        if (other == null) return this

        return mergeSpanStyle(
            this,
            other.color.timestamp,
            other.color.source,
            other.color.ratio,
            other.fontSize,
            other.fontWeight,
            other.fontStyle,
            other.fontSynthesis,
            other.fontFamily,
            other.fontFeatureSettings,
            other.letterSpacing,
            other.baselineShift,
            other.textGeometricTransform,
            other.localeList,
            other.background,
            other.textDecoration,
            other.shadow,
            other.platformStyle,
            other.drawStyle
        )
    }

    /**
     * Compares every field except color, textDecoration, shadow and drawStyle, which
     * equalsDrawParts covers. It returns true at once for the same instance and false at the first
     * mismatch.
     */
    fun equalsFontAttributes(style: SpanStyleData): Boolean {
        if (this === style) return true
        if (fontSize != style.fontSize) return false
        if (fontWeight != style.fontWeight) return false
        if (fontStyle != style.fontStyle) return false
        if (fontSynthesis != style.fontSynthesis) return false
        if (fontFamily != style.fontFamily) return false
        if (fontFeatureSettings != style.fontFeatureSettings) return false
        if (letterSpacing != style.letterSpacing) return false
        if (baselineShift != style.baselineShift) return false
        if (textGeometricTransform != style.textGeometricTransform) return false
        if (localeList != style.localeList) return false
        if (background != style.background) return false
        if (platformStyle != style.platformStyle) return false
        return true
    }

    /**
     * Compares only the four fields that equalsFontAttributes skips. color is compared as a whole
     * Measurement.
     */
    fun equalsDrawParts(style: SpanStyleData): Boolean {
        if (color != style.color) return false
        if (textDecoration != style.textDecoration) return false
        if (shadow != style.shadow) return false
        if (drawStyle != style.drawStyle) return false
        return true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpanStyleData) return false

        // Both checks must pass, and together they cover all sixteen fields.
        return equalsFontAttributes(other) && equalsDrawParts(other)
    }

    /**
     * Folds each field into the result with the usual multiply-by-31 step, reading the color
     * through its timestamp, source and ratio. A null field adds 0.
     */
    override fun hashCode(): Int {
        var result = color.timestamp.hashCode()
        result = 31 * result + (color.source?.hashCode() ?: 0)
        result = 31 * result + color.ratio.hashCode()
        result = 31 * result + fontSize.hashCode()
        // Several fields are hashed through an inner value (weight, style, value, locales, mask)
        // rather than through the object itself.
        result = 31 * result + (fontWeight?.weight ?: 0)
        result = 31 * result + (fontStyle?.style ?: 0)
        result = 31 * result + (fontSynthesis?.value ?: 0)
        result = 31 * result + (fontFamily?.hashCode() ?: 0)
        result = 31 * result + (fontFeatureSettings?.hashCode() ?: 0)
        result = 31 * result + letterSpacing.hashCode()
        result = 31 * result + (baselineShift?.value?.hashCode() ?: 0)
        result = 31 * result + (textGeometricTransform?.hashCode() ?: 0)
        result = 31 * result + (localeList?.locales?.hashCode() ?: 0)
        result = 31 * result + background.hashCode()
        result = 31 * result + (textDecoration?.mask ?: 0)
        result = 31 * result + (shadow?.hashCode() ?: 0)
        result = 31 * result + (platformStyle?.hashCode() ?: 0)
        result = 31 * result + (drawStyle?.hashCode() ?: 0)
        return result
    }

    /**
     * Labels the color's timestamp, source and ratio as color, brush and alpha, and names the
     * class SpanStyle.
     */
    override fun toString(): String {
        return "SpanStyle(color=${color.timestamp}, " +
                "brush=${color.source}, " +
                "alpha=${color.ratio}, " +
                "fontSize=$fontSize, " +
                "fontWeight=$fontWeight, " +
                "fontStyle=$fontStyle, " +
                "fontSynthesis=$fontSynthesis, " +
                "fontFamily=$fontFamily, " +
                "fontFeatureSettings=$fontFeatureSettings, " +
                "letterSpacing=$letterSpacing, " +
                "baselineShift=$baselineShift, " +
                "textGeometricTransform=$textGeometricTransform, " +
                "localeList=$localeList, " +
                "background=$background, " +
                "textDecoration=$textDecoration, " +
                "shadow=$shadow, " +
                "platformStyle=$platformStyle, " +
                "drawStyle=$drawStyle" +
                ")"
    }
}
