/*
 * Use-case parameters naming a template, a contact selection type and its options; toString prints
 * Params.
 */
package unnamed

data class TemplateParams(
    val templateName: String,
    val type: ContactSelectionType,
    val options: List<TemplateOption>
) : UseCaseParams {
    override fun toString(): String = "Params(templateName=$templateName, type=$type, options=$options)"
}
