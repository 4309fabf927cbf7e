/*
 * Event value carrying the ActiveFilter of a tapped filter chip, with value-style equals, hashCode
 * and toString.
 */
package unnamed;

import com.telmelia.featurev2.globalsearch.ActiveFilter;

public final class OnFilterChipTapped implements FilterResult {
    public final ActiveFilter filter;

    public OnFilterChipTapped(ActiveFilter filter) {
        this.filter = filter;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof OnFilterChipTapped) {
                OnFilterChipTapped other = (OnFilterChipTapped) o;
                // Filters are compared with ==, so two events are equal only when they hold the
                // same ActiveFilter instance.
                if (this.filter == other.filter) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.filter.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text such as OnFilterChipTapped(filter=X), where X is the filter's own
        // toString.
        StringBuilder sb = new StringBuilder();
        sb.append("OnFilterChipTapped(filter=");
        sb.append(this.filter);
        sb.append(")");
        return sb.toString();
    }
}
