/*
 * A size resolver that always reports Size.ZERO. Any two instances compare equal and share the
 * hash of Size.ZERO.
 */
package unnamed

internal class RealSizeResolver : SizeResolver {
    override suspend fun size(): Size = Size.ZERO

    override fun equals(other: Any?) = this === other || (other is RealSizeResolver && Size.ZERO == Size.ZERO)

    override fun hashCode() = Size.ZERO.hashCode()

    override fun toString() = "RealSizeResolver(size=${Size.ZERO})"
}
