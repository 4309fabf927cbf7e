/*
 * Wraps a function so it serves as a ComputedValue over a CompositionLocalMap.
 */
package unnamed

private data class ComputedValueHolder(private val compute: (CompositionLocalMap) -> Any?) : ComputedValue {
    override fun compute(map: CompositionLocalMap): Any? = compute.invoke(map)
}
