/*
 * Holds what a timezone picker shows: its items, the current search query and an optional error
 * message. Equality and hash cover all three.
 */
package unnamed

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

public class ScheduleTimezonesViewState(
    @JvmField public val items: ImmutableList<TimezoneListItem>,
    @JvmField public val query: String,
    @JvmField public val error: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScheduleTimezonesViewState) return false

        // Compares the query string first, so states with different queries are rejected before
        // the item lists are compared.
        return query == other.query &&
            items == other.items &&
            error == other.error
    }

    override fun hashCode(): Int {
        var result = query.hashCode()
        result = 31 * result + items.hashCode()
        result = 31 * result + (error?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "ScheduleMessageTimezonesViewState(query=$query, items=$items, error=$error)"

    public companion object {
        /**
         * Shared starting state with no items, an empty query and no error.
         */
        public val EMPTY: ScheduleTimezonesViewState = ScheduleTimezonesViewState(
            items = emptyList<TimezoneListItem>().toImmutableList(),
            query = "",
            error = null,
        )
    }
}
