/*
 * Declares a drawing surface that reads its size from a draw context and offers draw calls with
 * defaults for the arguments left unset. Sizes, offsets and centers travel as Long values.
 * offsetDifference treats such a value as two floats packed into the high and low 32 bits.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

interface DrawScopeHelper : Density2 {
    val drawContext: PaintWrapper

    /**
     * Read through drawContext on each access, so it follows the context's current size.
     */
    val size: Long
        get() = drawContext.size

    val center: Long
        get() = getCenterOf(drawContext.size)

    val layoutDirection: LayoutDirection

    /**
     * The default size is the surface size minus topLeft, so a shape placed at an offset still
     * ends at the far edge. drawRoundRect, drawRect and drawBrushRoundRect use the same default.
     */
    fun drawImage(
        image: Drawer,
        topLeft: Long = 0L,
        size: Long = offsetDifference(this.size, topLeft),
        alpha: Float = 1.0f,
        style: DrawStyle = DrawStyle2,
        colorFilter: Int = 3
    )

    fun drawRoundRect(
        color: Long,
        topLeft: Long = 0L,
        size: Long = offsetDifference(this.size, topLeft),
        radius: Float = 1.0f,
        pathEffect: ColorFilter2? = null,
        shadow: Int = 3
    )

    fun drawRect(
        color: Long,
        topLeft: Long = 0L,
        size: Long = offsetDifference(this.size, topLeft),
        cornerRadius: Long,
        style: DrawStyle = DrawStyle2
    )

    fun drawBrushRoundRect(
        brush: Drawer,
        topLeft: Long = 0L,
        size: Long = offsetDifference(this.size, topLeft),
        cornerRadius: Long,
        alpha: Float = 1.0f,
        style: DrawStyle = DrawStyle2
    )

    fun drawPoints(color: Long, offset: Long, srcOffset: Long, shadow: Float, pathEffect: Int = 0, blendMode: Int = 3)

    fun drawBrushLine(brush: PaintBrush, start: Long, end: Long, strokeWidth: Float, alpha: Float = 1.0f)

    /**
     * Defaults to the center property, which getCenterOf derives from drawContext.size.
     */
    fun drawCircle(
        color: Long,
        radius: Float,
        center: Long = this.center,
        style: DrawStyle = DrawStyle2,
        pathEffect: Int = 3
    )

    fun drawBitmapRect(
        image: Placeholder,
        srcOffset: Long = 0L,
        srcSize: Long,
        dstSize: Long = srcSize,
        alpha: Float = 1.0f,
        colorFilter: ColorFilter2?,
        shadow: Int = 1
    )

    fun drawPainter(
        painter: AndroidPath,
        brush: Drawer,
        alpha: Float = 1.0f,
        style: DrawStyle? = DrawStyle2,
        pathEffect: Int = 3
    )

    fun drawArc(
        color: Long,
        startAngle: Float,
        sweepAngle: Float,
        useCenter: Boolean,
        shadow: Long,
        size: Long,
        alpha: Float = 1.0f,
        pathEffect: DrawStyle = DrawStyle2
    )

    fun drawPath(
        path: AndroidPath,
        color: Long,
        alpha: Float = 1.0f,
        style: DrawStyle = DrawStyle2,
        pathEffect: Int = 3
    )

    fun drawBitmapAt(
        image: Placeholder,
        offset: Long = 0L,
        alpha: Float = 1.0f,
        colorFilter: ColorFilter2?,
        shadow: Int = 3
    )

    fun drawPointList(points: java.util.ArrayList<*>, color: Long, strokeWidth: Float)
}

// Subtracts two packed float pairs component-wise.
private fun offsetDifference(a: Long, b: Long): Long {
    // Example: a packs (100f, 50f) and b packs (10f, 5f), so the high halves give x = 90f and the
    // low halves give y = 45f.
    val x = Float.fromBits((a shr 32).toInt()) - Float.fromBits((b shr 32).toInt())
    val y = Float.fromBits((a and 0xffffffffL).toInt()) - Float.fromBits((b and 0xffffffffL).toInt())
    // The low half is masked before the OR so that sign extension of y's bits cannot overwrite x
    // in the high word.
    return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}
