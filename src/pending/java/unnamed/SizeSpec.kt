/*
 * Measuring converts the optional value and wraps it with scale and maxSize in a ViewModelScope.
 */
package unnamed

class SizeSpec(val scale: Float = 1f, val maxSize: Float = 1500f, val value: Any? = null) : TelemetryListener {
    override fun measure(converter: AnimationValue): BoundsMapper {
        // A null value skips the converter and passes null on.
        val c = value?.let { converter.convert.invoke(it) }
        return ViewModelScope(scale, maxSize, c)
    }

    override fun equals(other: Any?): Boolean =
        other is SizeSpec && other.scale == scale && other.maxSize == maxSize && other.value == value

    /**
     * Hashes the same three fields equals compares, so equal specs hash alike.
     */
    override fun hashCode(): Int {
        var result = (value?.hashCode() ?: 0) * 31
        result = (result + scale.hashCode()) * 31
        return result + maxSize.hashCode()
    }
}
