/*
 * Snapshot of the home toolbar's filter icon, title, subtitle and search visibility; a change in
 * any of the four gives an unequal state.
 */
package unnamed

public class HomeToolbarState(
    @JvmField public val filterIcon: ToolbarIcon,
    @JvmField public val title: String,
    @JvmField public val subtitle: String,
    @JvmField public val isSearchVisible: Boolean
) {
    override fun equals(other: Any?) = this === other || (other is HomeToolbarState &&
            filterIcon == other.filterIcon &&
            title == other.title &&
            subtitle == other.subtitle &&
            isSearchVisible == other.isSearchVisible
            )

    /**
     * The chain starts from filterIcon's hash. Each later field is added after the running total
     * is multiplied by 31.
     */
    override fun hashCode() = ((filterIcon.hashCode() * 31 + title.hashCode()) * 31 +
            subtitle.hashCode()) * 31 + isSearchVisible.hashCode()

    override fun toString(): String {
        return "HomeToolbarState(filterIcon=$filterIcon, title=$title, subtitle=$subtitle, isSearchVisible=$isSearchVisible)"
    }
}
