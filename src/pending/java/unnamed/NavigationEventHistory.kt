/*
 * Records a navigation history as back entries, an optional current entry, forward entries and an
 * index. mergedHistory flattens these into a single list cached in mergedHistoryCache. Equality
 * and hashing see only that list and the index, not how the entries were split among the three
 * parts.
 */
package unnamed

public class NavigationEventHistory(
    public val currentEntry: OnBackPressedInfo?,
    public val backHistory: List<OnBackPressedInfo>,
    public val forwardHistory: List<OnBackPressedInfo>,
    public val currentIndex: Int,
) {

    public var mergedHistoryCache: List<OnBackPressedInfo>? = null

    /**
     * Empty history: no current entry, no entries in either direction, and index -1.
     */
    public constructor() : this(null, emptyList(), emptyList(), -1)

    // Back entries, then the current one if any, then forward entries; built once.
    public val mergedHistory: List<OnBackPressedInfo>
        get() {
            // Once the cache is non-null, the stored list is returned as is, including one
            // assigned to mergedHistoryCache from outside.
            if (this.mergedHistoryCache == null) {
                this.mergedHistoryCache = buildList {
                    addAll(backHistory)
                    val current = currentEntry
                    if (current != null) {
                        add(current)
                    }
                    addAll(forwardHistory)
                }
            }
            return this.mergedHistoryCache!!
        }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other == null -> false
        this::class != other::class -> false
        this.currentIndex != (other as NavigationEventHistory).currentIndex -> false
        // For example, back [A] with current B, and back [A, B] with no current, both flatten to
        // [A, B], so with the same index they compare equal.
        this.mergedHistory != other.mergedHistory -> false
        else -> true
    }

    /**
     * For the empty history: index -1 and an empty list hashing to 1 give 31 * -1 + 1 = -30.
     */
    override fun hashCode(): Int {
        var result = this.currentIndex
        result = 31 * result + this.mergedHistory.hashCode()
        return result
    }

    override fun toString(): String = "NavigationEventHistory(currentIndex=" + this.currentIndex + ", " +
        "mergedHistory=" + this.mergedHistory +
        ")"
}
