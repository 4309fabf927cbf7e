package unnamed

/** The inbox filters chosen in the Home list's filter bar; none chosen shows the clean-inbox placeholder. */
data class SelectedFilters(val filters: List<Any>)
