/*
 * A call-list action carrying the filter to apply, printed as ApplyCallFilter.
 */
package unnamed

data class ApplyCallFilterAction(val filter: CallFilter) : CallListAction {
    override fun toString(): String = "ApplyCallFilter(filter=$filter)"
}
