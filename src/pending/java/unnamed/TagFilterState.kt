/*
 * Derives filter flags and a company list from the selected conversation filter and the chosen
 * tags, computing them once in init. Every flag except hasAnySelection is false when
 * selectedFilter is null.
 */
package unnamed

data class TagFilterState
internal constructor(
    val selectedFilter: ConversationFilters?,
    val tagTemplates: ReadOnlyList<TagTemplate>,
    val selectedTagsByKey: kotlin.collections.Map<TagKey, String>
) {
    val isEnabled: Boolean
    val isPinned: Boolean
    val isHidden: Boolean
    val isDefault: Boolean
    val hasAnySelection: Boolean
    val selectedTags: ReadOnlyList<String>

    init {
        // isEnabled, isPinned and isHidden mirror the active, unread and unresponded flags one to
        // one.
        this.isEnabled = this.selectedFilter != null && this.selectedFilter.isActiveFilterSelected
        this.isPinned = this.selectedFilter != null && this.selectedFilter.isUnreadFilterSelected
        this.isHidden =
            this.selectedFilter != null && this.selectedFilter.isUnrespondedFilterSelected
        // True only when a filter exists and none of the three flags is set.
        this.isDefault =
            this.selectedFilter != null && !this.selectedFilter.isActiveFilterSelected &&
                    !this.selectedFilter.isUnreadFilterSelected && !this.selectedFilter.isUnrespondedFilterSelected

        // True if any clause holds. Examples are a filter with the active flag cleared, or no
        // filter but one selected tag.
        this.hasAnySelection = (this.selectedFilter != null && this.selectedFilter.isUnreadFilterSelected
                || this.selectedFilter != null && this.selectedFilter.isUnrespondedFilterSelected
                || this.selectedFilter != null && !this.selectedFilter.isActiveFilterSelected
                || this.selectedFilter != null && this.selectedFilter.companies != null && this.selectedFilter.companies.isNotEmpty()
                || this.selectedTagsByKey.isNotEmpty())

        // The filter's companies, or an empty list when the filter or its companies are null.
        this.selectedTags = CoroutineLauncher.toReadOnlyList(
            if (this.selectedFilter != null && this.selectedFilter.companies != null) this.selectedFilter.companies else emptyList()
        )
    }

    override fun toString(): String {
        return "State(selectedFilter=$selectedFilter, tagTemplates=$tagTemplates, selectedTagsByKey=$selectedTagsByKey)"
    }
}
