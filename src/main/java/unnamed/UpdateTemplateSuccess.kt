/*
 * Result of a template update that carries the updated template; equality and hash follow the
 * template alone, and the text form uses the name OnContactUpdateTemplateItemSuccess.
 */
package unnamed

import unnamed.DateTemplateKey as UpdateTemplate

class UpdateTemplateSuccess(
    val template: UpdateTemplate,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateTemplateSuccess) return false

        if (template != other.template) return false

        return true
    }

    override fun hashCode(): Int {
        return template.hashCode()
    }

    override fun toString(): String {
        return "OnContactUpdateTemplateItemSuccess(template=$template)"
    }
}
