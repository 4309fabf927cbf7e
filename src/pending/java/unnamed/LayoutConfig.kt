/*
 * Immutable layout settings with value equality over every property except instanceId. instanceId
 * numbers each construction from a shared counter, so two equal configs can carry different
 * instanceIds.
 */
package unnamed

class LayoutConfig(
    val label: String,
    val minWidth: Float,
    val minHeight: Float,
    val horizontalPadding: Float,
    val verticalPadding: Float,
    val style: ShapeList,
    val color: ULong,
    val maxLines: Int,
    val enabled: Boolean,
) {

    /**
     * Incremented under instanceLock so that concurrent constructions get distinct ids; the first
     * instance gets 0.
     */
    val instanceId: Int = synchronized(instanceLock) { instanceCounter++ }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LayoutConfig) return false
        // Sizes and paddings compare by bit pattern
        return label == other.label &&
            minWidth.compareTo(other.minWidth) == 0 &&
            minHeight.compareTo(other.minHeight) == 0 &&
            horizontalPadding.compareTo(other.horizontalPadding) == 0 &&
            verticalPadding.compareTo(other.verticalPadding) == 0 &&
            style == other.style &&
            color == other.color &&
            maxLines == other.maxLines &&
            enabled == other.enabled
    }

    /**
     * Mixes the same fields as equals, in the same order. Float.hashCode agrees with compareTo, so
     * configs that are equal also hash equally.
     */
    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + minWidth.hashCode()
        result = 31 * result + minHeight.hashCode()
        result = 31 * result + horizontalPadding.hashCode()
        result = 31 * result + verticalPadding.hashCode()
        result = 31 * result + style.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + maxLines.hashCode()
        result = 31 * result + enabled.hashCode()
        return result
    }

    companion object {
        /**
         * Used only as the monitor that guards instanceCounter.
         */
        private val instanceLock: FeatureGroupResolver = FeatureGroupResolver(1)
        private var instanceCounter: Int = 0
    }

}
