/*
 * Describes a shape background from a color, an optional brush, a shape and a fixed alpha of 1. It
 * builds a new ShapeBackgroundNode or copies these values onto an existing node. Equality and
 * hashing use color, brush, alpha and shape but leave out the inspector lambda, so two elements
 * that differ only in that lambda are equal.
 */
package unnamed

private class DrawCallbackElement(
    private val color: Color = Color.Unspecified,
    private val brush: Brush? = null,
    private val shape: OutlineFactory,
    private val inspectorInfo: TaggedValue3.() -> Unit,
) : CachedNameSource() {
    private val alpha: Float = 1f

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrawCallbackElement) return false

        if (color != other.color || brush != other.brush ||
            alpha != other.alpha || shape != other.shape) return false

        return true
    }

    /**
     * Folds the same four fields as equals with multiplier 31; a null brush adds 0.
     */
    override fun hashCode(): Int {
        var result = color.hashCode()
        result = 31 * result + (brush?.hashCode() ?: 0)
        result = 31 * result + alpha.hashCode()
        result = 31 * result + shape.hashCode()
        return result
    }

    /**
     * New nodes start with an unspecified size.
     */
    override fun buildDescriptor() = ShapeBackgroundNode().also {
        it.color = color
        it.brush = brush
        it.alpha = alpha
        it.shape = shape
        it.size = Size.Unspecified
    }

    override fun describe(inspectorInfo: TaggedValue3) {
        this.inspectorInfo.invoke(inspectorInfo)
    }

    /**
     * The node must be a ShapeBackgroundNode, or the cast throws a ClassCastException.
     */
    override fun bind(node: ModifierNode) {
        with(node as ShapeBackgroundNode) {
            this.color = this@DrawCallbackElement.color
            this.brush = this@DrawCallbackElement.brush
            this.alpha = this@DrawCallbackElement.alpha
            // dismissSheet runs only when the shape changes, while color, brush and alpha are
            // copied on every bind.
            if (this.shape != this@DrawCallbackElement.shape) {
                this.shape = this@DrawCallbackElement.shape
                dismissSheet()
            }
            // A remeasure is requested after every bind, even if nothing changed.
            requestRemeasure()
        }

    }
}
