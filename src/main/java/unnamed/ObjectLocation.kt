/*
 * Pairs a group number with a data offset that may be null.
 */
package unnamed

internal data class ObjectLocation(val group: Int, val dataOffset : Int?)
