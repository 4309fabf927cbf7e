package unnamed

/**
 * Holds a template key with its list of selectable options.
 */
internal data class MultiSelectTemplate(val key: String, val options: List<TemplateOption3>)
