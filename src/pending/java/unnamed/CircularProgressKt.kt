/*
 * Draws an endlessly spinning circular progress indicator through explicit composer calls. The
 * composable resolves defaults for color, stroke width, track color and cap, then drives several
 * animated values from one infinite transition. Those values feed a remembered draw callback that
 * is rebuilt only when the stroke, an animated value, the stroke width or the color changes. The
 * canvas has a fixed size of 40. drawIndicatorArc insets each arc by half the stroke width so the
 * stroke stays inside the canvas.
 */
package unnamed

// Only the last curve is kept; the others are built and dropped.
@JvmField
val CircularEasing: CubicEasingCurve = run {
    CubicEasingCurve(0.2f, 0.0f, 0.8f, 1.0f)
    CubicEasingCurve(0.4f, 0.0f, 1.0f, 1.0f)
    CubicEasingCurve(0.0f, 0.0f, 0.65f, 1.0f)
    CubicEasingCurve(0.1f, 0.0f, 0.45f, 1.0f)
    CubicEasingCurve(0.4f, 0.0f, 0.2f, 1.0f)
}

/**
 * Follows the composer's restart contract: changed and defaults are caller bitmasks, and the
 * function stores a restart block so it can be re-run with the same arguments.
 */
@Suppress("UNCHECKED_CAST")
fun IndeterminateCircularIndicator(
    modifier: UiModifier,
    color: Long,
    strokeWidth: Float,
    trackColor: Long,
    strokeCap: Int,
    composer: ComposeContext,
    changed: Int,
    defaults: Int,
) {
    composer.startRestartGroup(-1119119072)
    var currentColor = color
    var currentStrokeWidth = strokeWidth
    var currentTrackColor = trackColor
    var currentStrokeCap = strokeCap
    // Bit flags recording which arguments changed or fall back to their defaults
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    // The color uses bits 0x30, where 32 means changed and 16 means unchanged, and a defaulted
    // color (defaults bit 2) is always recorded as 16.
    if ((changed and 0x30) == 0) {
        dirty = dirty or if ((defaults and 2) == 0 && composer.changedLong(currentColor)) 32 else 16
    }
    val strokeWidthDefault = defaults and 4
    // A defaulted stroke width sets both bits of 0x180 instead of being compared.
    if (strokeWidthDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or if (composer.changedFloat(currentStrokeWidth)) 256 else 128
    }
    // The track color is never compared and its slot is always set to 0xc00, because every
    // defaults pass replaces it with Transparent.
    dirty = dirty or 0xc00
    dirty = dirty or if ((defaults and 0x10) == 0 && composer.changedInt(currentStrokeCap)) 16384 else 8192
    // Each slot's unchanged pattern sums to 2+16+128+1024+8192 = 0x2492, so the masked check fails
    // only when every slot is unchanged and bit 0 is clear.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        composer.startDefaults()
        // If bit 0 of changed is set and the stored defaults are still valid, the default
        // expressions are skipped and only the slot bits of defaulted color and cap are cleared.
        if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
            composer.skipToGroupEnd()
            if ((defaults and 2) != 0) {
                dirty = dirty and 0x70.inv()
            }
            if ((defaults and 0x10) != 0) {
                dirty = dirty and 0xe000.inv()
            }
        } else {
            // Otherwise the defaults are filled in: primary color from the color scheme, stroke
            // width 4, cap 2, and Transparent for the track color.
            if ((defaults and 2) != 0) {
                currentColor = (composer.consume(ColorSchemeLocals.LocalColorScheme) as AppColorScheme).primaryColor()
                dirty = dirty and 0x70.inv()
            }
            if (strokeWidthDefault != 0) {
                currentStrokeWidth = 4.0f
            }
            currentTrackColor = ColorConstants.Transparent
            if ((defaults and 0x10) != 0) {
                dirty = dirty and 0xe000.inv()
                currentStrokeCap = 2
            }
        }
        composer.endDefaults()
        // Converts the stroke width through the density read from the composer before building the
        // stroke.
        val strokeWidthPx = (composer.consume(androidx.compose.ui.platform.o.h) as ScreenDensity).toPx(currentStrokeWidth)
        val stroke = StrokeStyle(currentStrokeCap, 0, strokeWidthPx, 0.0f, 26)
        // All values share one infinite transition: a stepped rotation from 0 to 5 every 6660 ms,
        // a base rotation from 0 to 286 every 1332 ms, and two keyframed angles from 0 to 290.
        val transition = InfiniteAnimations.rememberInfiniteTransition(null, composer, 1)
        val currentRotation = InfiniteAnimations.animateValue(
            transition, 0, 5, VectorConverters.IntConverter,
            AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(6660, 0, EasingCurves.Linear, 2), null, 6),
            null, composer, 33208, 16,
        )
        val baseRotation = InfiniteAnimations.animateFloat(
            transition, 0.0f, 286.0f,
            AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(1332, 0, EasingCurves.Linear, 2), null, 6),
            null, composer, 4536, 8,
        )
        // Each keyframe block is created once and cached in the composer, then fills a fresh
        // KeyframesConfig on every composition.
        var firstKeyframesBlock = composer.rememberedValue()
        val empty = ComposerConstants.Empty
        if (firstKeyframesBlock === empty) {
            firstKeyframesBlock = IndicatorLambda(3)
            composer.updateRememberedValue(firstKeyframesBlock)
        }
        val firstKeyframes = KeyframesConfig()
        (firstKeyframesBlock as (Any?) -> Unit).invoke(firstKeyframes)
        val firstAngle = InfiniteAnimations.animateFloat(
            transition, 0.0f, 290.0f,
            AnimationSpecs.infiniteRepeatable(KeyframesAnimationSpec(firstKeyframes), null, 6),
            null, composer, 4536, 8,
        )
        var secondKeyframesBlock = composer.rememberedValue()
        if (secondKeyframesBlock === empty) {
            secondKeyframesBlock = IndicatorLambda(5)
            composer.updateRememberedValue(secondKeyframesBlock)
        }
        val secondKeyframes = KeyframesConfig()
        (secondKeyframesBlock as (Any?) -> Unit).invoke(secondKeyframes)
        val secondAngle = InfiniteAnimations.animateFloat(
            transition, 0.0f, 290.0f,
            AnimationSpecs.infiniteRepeatable(KeyframesAnimationSpec(secondKeyframes), null, 6),
            null, composer, 4536, 8,
        )
        // Gives the canvas semantics from IndicatorLambda(6) and a fixed size of 40.
        val canvasModifier = SizeModifiers.size(SemanticsModifiers.semantics(modifier, true, IndicatorLambda(6)), 40.0f)
        // Color counts as changed if its slot reads 32, or if the slot is undetermined and
        // changedLong reports a change; a stroke width slot of 256 also forces a rebuild.
        val invalid = composer.changedInstance(stroke) or composer.changed(currentRotation) or
            composer.changed(firstAngle) or composer.changed(secondAngle) or composer.changed(baseRotation) or
            ((dirty and 0x380) == 256) or
            ((((dirty and 0x70) xor 0x30) > 32 && composer.changedLong(currentColor)) || (dirty and 0x30) == 32)
        var onDraw = composer.rememberedValue()
        if (invalid || onDraw === empty) {
            onDraw = CircularIndicatorDraw(
                currentTrackColor, stroke, currentStrokeWidth, currentColor,
                currentRotation, firstAngle, secondAngle, baseRotation,
            )
            composer.updateRememberedValue(onDraw)
        }
        CanvasComposables.Canvas(0, composer, canvasModifier, onDraw as (Any?) -> Unit)
    } else {
        composer.skipToGroupEnd()
    }
    // When a restart scope is returned, its block re-runs the indicator with the resolved values
    // and the original changed and defaults masks.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = CircularIndicatorRestart(
            modifier, currentColor, currentStrokeWidth, currentTrackColor, currentStrokeCap, changed, defaults,
        )
    }
}

/**
 * Uses the scope's width, taken from the high 32 bits of size, for both arc dimensions; for
 * example, width 40 and stroke 4 give an offset of 2 and a 36 by 36 arc.
 */
fun drawIndicatorArc(drawScope: DrawingScope, startAngle: Float, sweep: Float, color: Long, stroke: StrokeStyle) {
    val diameterOffset = stroke.width / 2.0f
    val arcDimen = Float.fromBits((drawScope.size() shr 32).toInt()) - 2.0f * diameterOffset
    val offsetBits = diameterOffset.toRawBits().toLong()
    // Offsets and sizes are packed as two float bit patterns in one long
    DrawingScope.drawArc(
        drawScope, color, startAngle, sweep, false,
        (diameterOffset.toRawBits().toLong() and 0xffffffffL) or (offsetBits shl 32),
        (arcDimen.toRawBits().toLong() shl 32) or (arcDimen.toRawBits().toLong() and 0xffffffffL),
        0.0f, stroke, 832,
    )
}
