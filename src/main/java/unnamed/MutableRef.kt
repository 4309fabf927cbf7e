/*
 * Holds one mutable, nullable value of any type, null until set.
 */
package unnamed

data class MutableRef(
        var value: Any? = null,
)
