package unnamed

/**
 * UI state for editing one contact property: its first field's text, the company suggestions and
 * whether a save runs (as EditContactPropertyViewModel builds it).
 */
data class EditContactPropertyState(val name: String, val suggestions: List<String>, val isSaving: Boolean)
