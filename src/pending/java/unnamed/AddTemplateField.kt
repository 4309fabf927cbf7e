package unnamed

/**
 * Adds a template field.
 */
data class AddTemplateField(
    val template: FieldTemplate
) : EditorFieldsEvent
