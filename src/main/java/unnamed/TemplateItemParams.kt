/*
 * Use-case parameters naming a contact and item, with selection type, name, value, an optional
 * template key and its template options.
 */
package unnamed

data class TemplateItemParams(
    val contactId: String,
    val itemId: String,
    val type: ContactSelectionType,
    val name: String,
    val value: String,
    val templateKey: String?,
    val templateOptions: List<TemplateOption>) : UseCaseParams {

    override fun toString(): String {
        return "Params(contactId=$contactId, itemId=$itemId, type=$type, name=$name, value=$value, " +
                "templateKey=$templateKey, templateOptions=$templateOptions)"
    }


}
