package unnamed

/**
 * UI state for editing one contact item: its value, the picked tag colors, whether a save runs and
 * whether Save is enabled (as EditContactItemViewModel builds it).
 */
data class EditContactItemState(val value: String, val tags: List<TemplateOption>, val isSaving: Boolean, val saveButtonEnabled: Boolean)
