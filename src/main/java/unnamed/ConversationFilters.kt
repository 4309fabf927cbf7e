package unnamed

data class ConversationFilters (
    val phoneNumberId: PhoneNumberId,
    val isActiveFilterSelected: Boolean,
    val isUnreadFilterSelected: Boolean,
    val isUnrespondedFilterSelected: Boolean,
    val companies: List<CompanyFilter>,
    val tags: Map<String, PropertyFilter>
) {
    /**
     * Declared in the body, so equals and hashCode ignore it; computed once.
     * How many filters are selected: the three status filters, the companies as one, and each tag
     * template. Example: unread only, two companies and three tags gives 1+1+3 = 5; nothing
     * selected and no tags gives 1, since the default still counts as one filter.
     */
    val derivedLazy: Lazy<Int> = lazy {
        var activeFiltersSelectedCount = 0
        if (!isActiveFilterSelected && !isUnreadFilterSelected && !isUnrespondedFilterSelected) {
            activeFiltersSelectedCount = 1
        }
        if (isUnreadFilterSelected) activeFiltersSelectedCount += 1
        if (isUnrespondedFilterSelected) activeFiltersSelectedCount += 1
        if (companies.isNotEmpty()) activeFiltersSelectedCount += 1
        activeFiltersSelectedCount += tags.size
        activeFiltersSelectedCount
    }
}
