/*
 * Layout factory that wraps another factory and delays what it measures. measure delegates to the
 * wrapped factory and wraps the resulting bounds mapper in a DelayedResponse that carries
 * delayMillis. Two instances are equal when both the wrapped factory and the delay match.
 */
package unnamed

internal class DelayedSource(
    source: SourceLayoutFactory,
    private val delayMillis: Long,
) : LayoutFactory {
    /**
     * Stored under the general LayoutFactory type because measure, equals and hashCode are the
     * only uses.
     */
    private val source: LayoutFactory = source

    override fun measure(animationValue: AnimationValue): BoundsMapper =
        DelayedResponse(source = source.measure(animationValue), delayMillis = delayMillis)

    override fun equals(other: Any?): Boolean {
        if (other !is DelayedSource) return false
        return other.delayMillis == delayMillis && other.source == source
    }

    /**
     * Mixes the same two values that equals compares: the source's hash times 31, plus the delay's
     * hash.
     */
    override fun hashCode(): Int = source.hashCode() * 31 + delayMillis.hashCode()
}
