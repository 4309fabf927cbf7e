/*
 * Extends TextPaint with setters for blend mode, brush, color, stroke, shadow and text decoration
 * that remember the last value applied and skip repeats. A PaintWrapper around this paint, made on
 * first use, applies blend mode, shader and stroke settings. A solid color clears any brush
 * shader, and a shader brush drops the remembered color, so only one of them is tracked at a time.
 */
package unnamed

import android.graphics.Paint
import android.text.TextPaint

internal class StyledTextPaint(flags: Int) : TextPaint(flags) {
    private var paintDelegate: PaintWrapper? = null

    private var textDecoration: TextDecoration? = null // no default decoration
    private var shadow: Shadow2? = null // no default shadow
    private var solidColor: ColorUtils? = null
    private var brush: Drawer? = null // no default brush
    private var shaderState: ShaderState? = null // no default shader
    private var brushSize: PackedSize2? = null
    private var stroke: DrawStyle? = null

    private var blendMode: Int = 0


    /**
     * The wrapper is created on first access and then reused, so every delegate call acts on the
     * same wrapper of this paint.
     */
    val delegate: PaintWrapper
        get() = paintDelegate ?: PaintWrapper(this).also {
            paintDelegate = it
        }

    fun setBlendMode(blendMode: Int) {
        // The field starts at 0, so passing 0 before any other mode has been set does nothing.
        if (blendMode == this.blendMode) return
        this.delegate.setBlendMode(blendMode)
        this.blendMode = blendMode
    }

    fun setBrush(brush: Drawer?, size: Long, alpha: Float) {
        if (brush == null) {
            shaderState = null
            this.brush = null
            brushSize = null
            setShader(null)
            return
        }

        when (brush) {
            is SolidColorPainter -> setColor2(UiHelpers7.multiplyByFraction(brush.color, alpha))
            is ShaderBrush -> {
                // A new shader is built when the brush changed, when no size is stored yet, or
                // when the size differs; the same brush at the same size reuses shaderState.
                @Suppress("IfThen")
                val shouldBuildNewShader = if (this.brush != brush || brushSize == null) {
                    true
                } else {
                    !PackedSize2.areEqual(brushSize!!.value, size)
                }
                // 9205357640488583168L marks a size that is not known yet
                if (shouldBuildNewShader && size != 9205357640488583168L) {
                    this.brush = brush
                    brushSize = PackedSize2(size)
                    shaderState =
                        androidx.compose.runtime.f.e(BrushShaderFactory(brush, size, 0))
                }

                // The delegate always receives the current shaderState value, which is null if no
                // shader has been built yet.
                delegate.setShader(shaderState?.value)
                solidColor = null

                setPaintAlpha(this, alpha)
            }
            else -> WhenGuard.noMatch()
        }
    }

    fun setColor2(color: Long) {
        // A repeat of the stored color, or the color value 16, leaves the paint unchanged.
        if (solidColor?.packedValue == color) return
        if (color == 16L) return

        solidColor = ColorUtils(color)
        setColor(UiHelpers5.colorToArgbInt(color))
        shaderState = null
        brush = null
        brushSize = null
        setShader(null)
    }

    fun setStroke(style: DrawStyle?) {
        if (style == null || stroke == style) return
        stroke = style

        // FillStyle.INSTANCE selects FILL. A DrawStyle2 sets the delegate style to 1, copies its
        // width, miter, join and cap, and clears any path effect.
        if (style == FillStyle.INSTANCE) {
            setStyle(Paint.Style.FILL)
        } else if (style is DrawStyle2) {
            delegate.style = 1
            delegate.strokeWidth = style.width
            delegate.internalPaint.strokeMiter = style.miter
            delegate.strokeJoin = style.join
            delegate.strokeCap = style.cap
            delegate.internalPaint.setPathEffect(null)
        } else {
            WhenGuard.noMatch()
        }
    }

    fun setShadow(shadow: Shadow2?) {
        if (shadow == null || this.shadow == shadow) return
        this.shadow = shadow
        // Shadow2.NONE removes the layer. Otherwise a blur radius of 0 becomes Float.MIN_VALUE,
        // the smallest positive float, because setShadowLayer removes the shadow when the radius
        // is 0.
        if (shadow == Shadow2.NONE) {
            clearShadowLayer()
            return
        }
        // the offset packs x in the high 32 bits and y in the low 32 bits
        setShadowLayer(
            if (shadow.blurRadius == 0.0f) Float.MIN_VALUE else shadow.blurRadius,
            Float.fromBits((shadow.offset shr 32).toInt()),
            Float.fromBits((shadow.offset and 0xffffffffL).toInt()),
            UiHelpers5.colorToArgbInt(
                shadow.color
            )
        )
    }

    fun setTextDecoration(textDecoration: TextDecoration?) {
        if (textDecoration == null || this.textDecoration == textDecoration) return
        this.textDecoration = textDecoration

        // Bit 1 of the mask turns underline on and bit 2 turns strikethrough on. A mask of 3
        // enables both, and a mask of 0 clears both.
        isUnderlineText = textDecoration.mask or 1 == textDecoration.mask
        isStrikeThruText =
            textDecoration.mask or 2 == textDecoration.mask
    }
}
