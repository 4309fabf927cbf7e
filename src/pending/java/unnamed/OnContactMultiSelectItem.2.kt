package unnamed

/**
 * Equality covers all four fields, including the untyped selection list.
 */
data class OnContactMultiSelectItem(
    val id: String,
    val name: String,
    val multiSelectValue: List<Any?>,
    val multiSelectTemplate: MultiSelectTemplate2,
)
