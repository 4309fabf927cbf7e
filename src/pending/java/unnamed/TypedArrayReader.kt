/*
 * Reads Android style attributes out of a TypedArray and turns them into text and shape values:
 * font weights, corner sizes, font families, colors, text units, whole text styles and shape
 * appearances. The two style readers, readTextStyle and readShapeAppearance, obtain a TypedArray
 * for a style resource and call the single-attribute readers by fixed index into ThemeAttrIds
 * arrays. They then combine the results with fallbacks and recycle the array after building the
 * result. readCornerSize, readFontFamily and readTextUnit share one TypedValue per thread, which
 * every call overwrites. Absent or unsupported attributes give null or the caller's default.
 */
package unnamed

import android.content.Context
import android.content.res.TypedArray
import android.util.TypedValue
import androidx.compose.ui.unit.LayoutDirection

abstract class TypedArrayReader {
    companion object {
        /**
         * One scratch TypedValue per thread avoids allocating on every read; getValue overwrites
         * it, so its fields must be used before the next read.
         */
        @JvmField
        val typedValueCache = ThreadLocal<TypedValue>()

        /**
         * Buckets a numeric weight into the nearest hundred class: 420 gives W400, 460 gives W500
         * and 980 gives W900. Negative values and 1000 or more fall back to W400.
         */
        fun toFontWeight(weight: Int): FontWeight {
            return when (weight) {
                in 0 until 150 -> FontWeight.W100
                in 150 until 250 -> FontWeight.W200
                in 250 until 350 -> FontWeight.W300
                in 350 until 450 -> FontWeight.W400
                in 450 until 550 -> FontWeight.W500
                in 550 until 650 -> FontWeight.W600
                in 650 until 750 -> FontWeight.W700
                in 750 until 850 -> FontWeight.W800
                in 850 until 1000 -> FontWeight.W900
                else -> FontWeight.W400
            }
        }

        /**
         * Returns the corner size at index, or null when the attribute is absent or is neither a
         * fraction nor a dimension.
         */
        fun readCornerSize(
            typedArray: TypedArray,
            index: Int
        ): CornerSizeValue? {
            val tv = typedValueCache.get() ?: run {
                val tv = TypedValue()
                typedValueCache.set(tv)
                tv
            }
            if (typedArray.getValue(index, tv)) {
                when (tv.type) {
                    TypedValue.TYPE_FRACTION -> {
                        // With base and parent base both 1 the fraction comes back unscaled, so
                        // 50% yields 0.5.
                        val fraction = tv.getFraction(1f, 1f)
                        return AbsoluteCornerSize(fraction)
                    }
                    TypedValue.TYPE_DIMENSION -> {
                        when (tv.complexUnit) {
                            TypedValue.COMPLEX_UNIT_PX -> {
                                // Pixel and dip values are read as raw floats without applying
                                // density; the wrapper type carries the unit.
                                val radius = TypedValue.complexToFloat(tv.data)
                                return AbsoluteCornerSize(radius)
                            }
                            TypedValue.COMPLEX_UNIT_DIP -> {
                                val radius = TypedValue.complexToFloat(tv.data)
                                return DipCornerSize(radius)
                            }
                            else -> {
                                // Other units such as sp, pt or mm are converted to whole pixels
                                // by the TypedArray, with 0 as fallback.
                                val radius = typedArray.getDimensionPixelSize(index, 0)
                                return PixelCornerSize(radius)
                            }
                        }
                    }
                }
            }
            return null
        }

        /**
         * Resolves a string font attribute: the generic family names map directly, and a font
         * resource is loaded either as an XML font family or as a single font file. Anything else,
         * including non-string values, gives null.
         */
        fun readFontFamily(
            typedArray: TypedArray,
            index: Int
        ): FontSpec? {
            val tv = typedValueCache.get() ?: run {
                val tv = TypedValue()
                typedValueCache.set(tv)
                tv
            }
            if (typedArray.getValue(index, tv) && tv.type == TypedValue.TYPE_STRING) {
                val value = tv.string
                when {
                    value == "sans-serif" -> {
                        return FontSpec(FontFamilies.SANS_SERIF)
                    }
                    value == "sans-serif-thin" -> {
                        return FontSpec(FontFamilies.SANS_SERIF, FontWeight.Thin)
                    }
                    value == "sans-serif-light" -> {
                        return FontSpec(FontFamilies.SANS_SERIF, FontWeight.Light)
                    }
                    value == "sans-serif-medium" -> {
                        return FontSpec(FontFamilies.SANS_SERIF, FontWeight.Medium)
                    }
                    value == "sans-serif-black" -> {
                        return FontSpec(FontFamilies.SANS_SERIF, FontWeight.Black)
                    }
                    value == "serif" -> {
                        return FontSpec(FontFamilies.SERIF)
                    }
                    value == "cursive" -> {
                        return FontSpec(FontFamilies.CURSIVE)
                    }
                    value == "monospace" -> {
                        return FontSpec(FontFamilies.MONOSPACE)
                    }
                }
                // A nonzero resourceId with a res/ path means the attribute points at a font
                // resource; the .xml suffix separates font-family descriptors from single font
                // files.
                if (tv.resourceId != 0 && tv.string.startsWith("res/")) {
                    if (tv.string.endsWith(".xml")) {
                        val resources = typedArray.resources
                        val fontResId = tv.resourceId
                        val parser = resources.getXml(fontResId)
                        val fontFamilies = try {
                            // Each family entry is loaded with its numeric weight bucketed by
                            // toFontWeight and its italic flag mapped to 1 or 0.
                            val xmlFont = CoroutineLauncher.parseFontXml(parser, resources)
                            if (xmlFont is FontXmlFamily) {
                                FontFamilyWrapper(
                                    xmlFont.items.map {
                                        FontResources.loadFont(
                                            it.resourceId, toFontWeight(
                                                it.weight
                                            ), if (it.italic) 1 else 0, 8
                                        )
                                    }
                                )
                            } else {
                                null
                            }
                        } finally {
                            // Closing in finally releases the parser even when parsing or font
                            // loading throws.
                            parser.close()
                        }
                        // A parsed document that is not a FontXmlFamily leaves fontFamilies null,
                        // and the method falls through to return null.
                        if (fontFamilies != null) {
                            return FontSpec(fontFamilies)
                        }
                    } else {
                        return FontSpec(
                            FontFamilyFactory.fromFont(
                                FontResources.loadFont(
                                    tv.resourceId, null, 0, 14
                                )
                            )
                        )
                    }
                }
            }
            return null
        }

        /**
         * Returns the attribute's color as the value of a Color wrapper, or ColorUtils.UNSPECIFIED
         * when the attribute is absent; readTextStyle relies on that sentinel to decide whether a
         * shadow exists.
         */
        fun readColor(
            typedArray: TypedArray,
            index: Int
        ): Long {
            val defaultColor = ColorUtils.UNSPECIFIED
            return if (typedArray.hasValue(index)) {
                if (typedArray.hasValue(index)) {
                    Color(typedArray.getColor(index, 0)).value
                } else {
                    ImageHelper.throwIllegalArgument("Attribute not defined in set.")
                    0L
                }
            } else {
                defaultColor
            }
        }

        /**
         * Dip and sp dimensions keep their float number and are packed with two different
         * packColorBits tags. Other dimension units go through getDimension to pixels and then
         * density.pxToSp. A missing or non-dimension attribute returns defaultValue.
         */
        fun readTextUnit(
            typedArray: TypedArray,
            index: Int,
            density: ScreenDensity,
            defaultValue: Long
        ): Long {
            val tv = typedValueCache.get() ?: run {
                val tv = TypedValue()
                typedValueCache.set(tv)
                tv
            }
            if (typedArray.getValue(index, tv) &&
                tv.type == TypedValue.TYPE_DIMENSION
            ) {
                when (tv.complexUnit) {
                    TypedValue.COMPLEX_UNIT_DIP -> {
                        val dp = TypedValue.complexToFloat(tv.data)
                        return Units.packColorBits(8589934592L, dp)
                    }
                    TypedValue.COMPLEX_UNIT_SP -> {
                        val sp = TypedValue.complexToFloat(tv.data)
                        return Units.packColorBits(4294967296L, sp)
                    }
                    else -> {
                        val textSize = typedArray.getDimension(index, 0f)
                        val sp = density.pxToSp(textSize)
                        return sp
                    }
                }
            }
            return defaultValue
        }

        /**
         * Builds a text style from a style resource; every integer index below addresses a
         * position in ThemeAttrIds.secondAttrIds and must stay in step with that array's order.
         */
        fun readTextStyle(
            context: Context,
            styleRes: Int,
            density: ScreenDensity,
            fontFamilies: FontFamilies?
        ): TextStyleValue {
            val a = context.obtainStyledAttributes(styleRes, ThemeAttrIds.secondAttrIds)
            // -1 marks an absent int attribute, except for the style flags, where absent gives 0.
            val fontStyleFlags = a.getInt(2, 0)
            val weight = a.getInt(13, -1)
            val typeface = a.getInt(1, -1)
            // The attribute at 14 takes precedence over the one at 8; either may be a generic name
            // or a font resource.
            val fontFamily = readFontFamily(a, 14)
                ?: readFontFamily(a, 8)
            val fontSize = readTextUnit(a, 0, density, TextUnit.Unspecified)
            // Line height prefers index 15, then index 12, then unspecified.
            val lineHeight = readTextUnit(
                a, 15, density,
                readTextUnit(a, 12, density, TextUnit.Unspecified)
            )
            // An explicit weight wins, then the bold bit of the style flags, then the weight
            // carried by the parsed font: weight -1 with flags 1 gives Bold, while weight 600 with
            // flags 1 gives W600.
            val fontWeight = when {
                weight in 0 until 150 -> FontWeight.W100
                weight in 150 until 250 -> FontWeight.W200
                weight in 250 until 350 -> FontWeight.W300
                weight in 350 until 450 -> FontWeight.W400
                weight in 450 until 550 -> FontWeight.W500
                weight in 550 until 650 -> FontWeight.W600
                weight in 650 until 750 -> FontWeight.W700
                weight in 750 until 850 -> FontWeight.W800
                weight in 850 until 1000 -> FontWeight.W900
                fontStyleFlags and 1 != 0 -> FontWeight.Bold
                else -> {
                    fontFamily?.weight
                }
            }
            // A caller-supplied family overrides everything; otherwise the parsed family is used,
            // then typeface 1, 2 or 3, else no family.
            val resolvedFontFamily = fontFamilies ?: if (fontFamily != null) {
                fontFamily.family
            } else if (typeface == 1) {
                FontFamilies.SANS_SERIF
            } else if (typeface == 2) {
                FontFamilies.SERIF
            } else if (typeface == 3) {
                FontFamilies.MONOSPACE
            } else {
                null
            }

            // Letter spacing is always set, defaulting to 0 when absent, and uses the same packing
            // tag as dip in readTextUnit.
            val letterSpacing = if (a.hasValue(9)) {
                Units.packColorBits(8589934592L, a.getFloat(9, 0f))
            } else {
                Units.packColorBits(8589934592L, 0f)
            }

            val shadowColor = readColor(a, 4)
            // A shadow exists only when the color attribute resolved; its offset and blur each
            // default to 0.
            val shadow = if (shadowColor != ColorUtils.UNSPECIFIED) {
                TextShadow(
                    color = shadowColor,
                    offset = Offset(
                        a.getFloat(5, 0f),
                        a.getFloat(6, 0f)
                    ),
                    blurRadius = a.getFloat(7, 0f)
                )
            } else null

            // The text color is left unspecified, and bit 2 of the style flags selects italic, as
            // bit 1 selected bold above.
            val textStyle = TextStyleValue(
                color = ColorUtils.UNSPECIFIED,
                fontSize = fontSize,
                fontWeight = fontWeight,
                fontStyle = FontStyle(if (fontStyleFlags and 2 != 0) 1 else 0),
                fontFamily = resolvedFontFamily,
                fontFeatureSettings = a.getString(10),
                letterSpacing = letterSpacing,
                shadow = shadow,
                lineHeight = lineHeight
            )
            a.recycle()
            return textStyle
        }

        /**
         * Builds a shape from a style resource, starting each corner from the matching corner of
         * default and overriding it from the attributes.
         */
        fun readShapeAppearance(
            context: Context,
            styleRes: Int,
            layoutDirection: LayoutDirection,
            default: ShapeAppearance
        ): ShapeAppearance? {
            var topLeft: CornerSizeValue = default.topLeft
            var topRight: CornerSizeValue = default.topRight
            var bottomRight: CornerSizeValue = default.bottomRight
            var bottomLeft: CornerSizeValue = default.bottomLeft
            val a = context.obtainStyledAttributes(
                styleRes,
                ThemeAttrIds.firstAttrIds
            )
            val all = readCornerSize(a, 1)
            val topStart = readCornerSize(a, 4)
            val topEnd = readCornerSize(a, 5)
            val bottomStart = readCornerSize(a, 2)
            val bottomEnd = readCornerSize(a, 3)
            val isRtl = layoutDirection == LayoutDirection.Rtl
            val start = if (isRtl) topEnd else topStart
            val end = if (isRtl) topStart else topEnd
            val bottomEndResolved = if (isRtl) bottomStart else bottomEnd
            val bottomStartResolved = if (isRtl) bottomEnd else bottomStart
            // Each corner takes its own attribute first, then the all-corners size, then the
            // default. In RTL start and end swap: with topStart 4dp, no topEnd and all 8dp,
            // top-left becomes 8dp and top-right 4dp.
            val topLeftCornerSize = start ?: all ?: topLeft
            val topRightCornerSize = end ?: all ?: topRight
            val bottomRightCornerSize = bottomEndResolved ?: all ?: bottomRight
            val bottomLeftCornerSize = bottomStartResolved ?: all ?: bottomLeft
            // Corner family 0 builds rounded corners and 1 builds cut corners; any other value
            // goes to ImageHelper.throwIllegalArgument, and if that returns, the method returns
            // null.
            val family = a.getInt(0, 0)
            val result = when (family) {
                0 -> RoundedCornerShape(
                    topLeftCornerSize,
                    topRightCornerSize,
                    bottomRightCornerSize,
                    bottomLeftCornerSize
                )
                1 -> CutCornerShape(
                    topLeftCornerSize,
                    topRightCornerSize,
                    bottomRightCornerSize,
                    bottomLeftCornerSize
                )
                else -> {
                    ImageHelper.throwIllegalArgument("Unknown cornerFamily set in ShapeAppearance")
                    return null
                }
            }
            a.recycle()
            return result
        }
    }
}
