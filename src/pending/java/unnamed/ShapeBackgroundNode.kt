/*
 * Paints a color and/or brush background in a shape behind the node's content and hands the shape
 * to semantics. For DefaultShape it fills the rectangle directly. For other shapes it builds an
 * outline inside observeReads and caches it with the size, layout direction and shape it was made
 * for. The cached outline is reused while all three still match. onObservedReadsChanged and
 * onReset clear that cache, so the next draw rebuilds it.
 */
package unnamed

import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.unit.LayoutDirection

private class ShapeBackgroundNode :
    Modifier.Node(),
    DrawModifierNode,
    ObserverModifierNode,
    SemanticsModifierNode {
    var color: Color = Color(0UL)
    var brush: Brush? = null
    var alpha: Float = 0f
    lateinit var shape: Shape
    private var size: Size = Size.Zero
    private var layoutDirection: LayoutDirection? = null
    private var outline: Outline? = null
    private var lastShape: Shape? = null
    private var cachedOutline: Outline? = null

    /**
     * Automatic invalidation is off. onObservedReadsChanged requests redraws itself.
     */
    override val shouldAutoInvalidate: Boolean get() = false

    override fun ContentDrawScope.draw() {
        // An identity check, so only that exact instance takes the rectangle path.
        if (shape === DefaultShape) {
            // An unspecified color skips the fill, leaving only the brush to draw, if one is set.
            if (color != Color.Unspecified) {
                // Rectangular shape: draw directly without building an outline
                with(Rectangle) {
                    draw(color)
                }
            }
            // The brush is drawn after the color, so it paints over it.
            brush?.let { with(Rectangle) { draw(it, alpha) } }
        } else {
            // Reuse the last outline while size, layout direction and shape are unchanged
            val outline: Outline = if (size == this@ShapeBackgroundNode.size &&
                layoutDirection == this@ShapeBackgroundNode.layoutDirection &&
                lastShape == shape
            ) {
                // outline always gets updated before being assigned here, can't be null when we're reusing it
                this@ShapeBackgroundNode.outline!!
            } else {
                // Reading inside observeReads makes later changes to state used by createOutline
                // call onObservedReadsChanged. The result leaves the lambda through cachedOutline.
                observeReads { cachedOutline = shape.createOutline(size, layoutDirection, this) }
                // cachedOutline is cleared at once, so it holds nothing between draws.
                cachedOutline!!.also { cachedOutline = null }
            }
            // These stored keys let a later draw with equal size, direction and shape skip
            // createOutline.
            this@ShapeBackgroundNode.outline = outline
            this@ShapeBackgroundNode.size = size
            this@ShapeBackgroundNode.layoutDirection = layoutDirection
            this@ShapeBackgroundNode.lastShape = shape
            if (color != Color.Unspecified) {
                drawOutline(outline, color)
            }
            brush?.let { drawOutline(outline, it, alpha) }
        }
        // Content is drawn last, so the background lies beneath it.
        drawContent()
    }

    override fun applySemantics(node: SemanticsConfiguration) {
        androidx.compose.ui.semantics.f.s(node, shape)
    }

    override fun onReset() {
        // Clearing lastShape makes the next draw's reuse check fail, since shape is non-null
        // there.
        size = Size.Unspecified
        layoutDirection = null
        outline = null
        lastShape = null
        // Requests fresh semantics for the reused node.
        invalidateSemantics()
    }

    override fun onObservedReadsChanged() {
        // Reads used to build the outline changed; drop the cached outline and redraw.
        size = Size.Unspecified
        layoutDirection = null
        outline = null
        lastShape = null
        // Requests a redraw so the cleared outline is rebuilt from the new values.
        invalidateDraw()
    }

    /**
     * Groups the rectangle fills used for DefaultShape, which need no outline.
     */
    private object Rectangle {
        fun ContentDrawScope.draw(color: Color) {
            drawRect(color = color)
        }

        inline fun ContentDrawScope.draw(brush: Brush, alpha: Float) {
            drawRect(brush = brush, alpha = alpha)
        }
    }
}
