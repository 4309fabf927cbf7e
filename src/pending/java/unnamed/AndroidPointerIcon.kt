/*
 * Wraps a private integer pointer icon type as a ConstantsHolder2.
 */
package unnamed

data class AndroidPointerIcon(private val type: Int) : ConstantsHolder2
