/*
 * Event carrying the ActiveFilter whose chip was cleared.
 */
package unnamed;

import com.telmelia.featurev2.globalsearch.ActiveFilter;

public final class OnFilterChipCleared implements FilterChipEvent {

    public final ActiveFilter filter;

    public OnFilterChipCleared(ActiveFilter activeFilter) {
        filter = activeFilter;
    }

    public final boolean equals(Object other) {
        boolean equal;
        if (this == other) {
            equal = true;
        } else {
            if (other instanceof OnFilterChipCleared) {
                OnFilterChipCleared onFilterChipCleared = (OnFilterChipCleared) other;
                // Filters are compared with ==, so two events are equal only when they hold the
                // same ActiveFilter instance.
                equal = filter == onFilterChipCleared.filter;
            } else {
                equal = false;
            }
        }
        return equal;
    }

    public final int hashCode() {
        // A null filter makes this throw NullPointerException, while equals would still work.
        return this.filter.hashCode();
    }

    public final String toString() {
        return "OnFilterChipCleared(filter=" + this.filter + ")";
    }
}
