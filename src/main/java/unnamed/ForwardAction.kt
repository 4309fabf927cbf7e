/*
 * A routing state that carries one text value and is compared by value.
 */
package unnamed

internal data class Forward(
    val text: String
) : RoutingState
