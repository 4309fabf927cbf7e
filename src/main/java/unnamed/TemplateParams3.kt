/*
 * Groups a template key and label with its options, printed as Params.
 */
package unnamed

data class TemplateParams3(
    val templateKey: String,
    val label: String,
    val options: List<TemplateOption>
) {
    override fun toString(): String = "Params(templateKey=$templateKey, label=$label, options=$options)"
}
