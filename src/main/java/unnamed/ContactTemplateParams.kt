/*
 * Use-case parameters that bundle a contact id, its contact item and the template options offered
 * for it.
 */
package unnamed

data class ContactTemplateParams(
    val contactId: String,
    val contactItem: ContactItem2,
    val templateOptions: List<TemplateOption>
) : UseCaseParams {
    override fun toString(): String =
        "Params(contactId=$contactId, contactItem=$contactItem, templateOptions=$templateOptions)"
}
