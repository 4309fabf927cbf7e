/*
 * A ScreenEffect carrying a list of ids, which may hold nulls.
 */
package unnamed

data class ShowShare(
    val ids: List<Any?>,
) : ScreenEffect
