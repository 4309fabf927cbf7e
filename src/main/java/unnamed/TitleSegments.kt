/*
 * Holds a list of title segments of any type and a flag marking the title as new.
 */
package unnamed

data class TitleSegments(val segments: List<Any>, val isNew: Boolean) {
    override fun toString(): String = "Title(segments=$segments, isNew=$isNew)"
}
