/*
 * A cache key whose equality and hash rely on the keyer's model comparison plus the options, so
 * models the keyer treats as equal produce equal keys.
 */
package unnamed

internal class CacheKey(
    private val data: Any,
    private val keyer: AsyncImageEqualityDelegate,
    private val options: coil3.a,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheKey) return false
        if (keyer != other.keyer) return false
        // The data is compared with areModelsEqual rather than equals, which matches the hashModel
        // call in hashCode.
        return keyer.areModelsEqual(data, other.data) && options == other.options
    }

    override fun hashCode(): Int {
        var result = keyer.hashCode()
        result = 31 * result + keyer.hashModel(data)
        result = 31 * result + options.hashCode()
        return result
    }
}
