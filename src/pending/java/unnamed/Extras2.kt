/*
 * Wraps a data map printed as Extras. EMPTY is a shared instance built from an empty map passed
 * through unmodifiableMapCopy.
 */
package unnamed

data class Extras2(
    val data: Map<Any?, Any?>,
) {
    override fun toString(): String {
        return "Extras(data=$data)"
    }

    companion object {
        val EMPTY = Extras2(ViewUtils2.unmodifiableMapCopy(LinkedHashMap<Any?, Any?>()))
    }
}
