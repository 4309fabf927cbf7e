/*
 * Holds one GraphQL result item: a typename plus three nullable branches for success, validation
 * error and unexpected error. Equality, hashing and toString all cover the same four fields.
 */
package unnamed

import unnamed.ContactUnexpectedError3 as UpdateTemplateOptionsErrorDetail

class ContactUpdateTemplateItem(
    @JvmField val typename: String,
    @JvmField val onSuccess: UpdateTemplateSuccess?,
    @JvmField val onValidationError: OnContactTemplateItemValidationError?,
    @JvmField val onUnexpectedError: UpdateTemplateOptionsErrorDetail?
) {
    /**
     * Two items are equal only when the typenames match and each branch is equal; two null
     * branches count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactUpdateTemplateItem) return false

        if (this.typename != other.typename) return false
        if (this.onSuccess != other.onSuccess) return false
        if (this.onValidationError != other.onValidationError) return false
        if (this.onUnexpectedError != other.onUnexpectedError) return false

        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        // A null branch adds 0. For example, an item with only onSuccess set hashes as 31^3 ×
        // typename hash + 31^2 × onSuccess hash.
        result = 31 * result + (onSuccess?.hashCode() ?: 0)
        result = 31 * result + (onValidationError?.hashCode() ?: 0)
        result = 31 * result + (onUnexpectedError?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ContactUpdateTemplateItem(__typename=$typename, onContactUpdateTemplateItemSuccess=$onSuccess, onContactTemplateItemValidationError=$onValidationError, onContactUnexpectedError=$onUnexpectedError)"
    }
}
