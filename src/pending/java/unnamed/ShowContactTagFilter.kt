package unnamed

/**
 * Shows all contacts tagged with a specific template.
 */
data class ShowContactTagFilter(val templateKey: String) : TagFilter
