/*
 * Holds the parameters for a use case about labels on one phone number, with value equality over
 * all three fields and a toString that shows the id through PhoneNumberId.
 */
package unnamed

class PhoneNumberLabelsParams(
    val phoneNumberId: String,
    val labels: List<Label>,
    val clearOtherFilters: Boolean
) : UseCaseParams {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhoneNumberLabelsParams) return false

        if (phoneNumberId != other.phoneNumberId) return false
        if (labels != other.labels) return false
        if (clearOtherFilters != other.clearOtherFilters) return false

        return true
    }

    override fun hashCode(): Int {
        // Mixes the same three fields that equals compares, so equal params hash alike.
        var result = phoneNumberId.hashCode()
        result = 31 * result + labels.hashCode()
        result = 31 * result + clearOtherFilters.hashCode()
        return result
    }

    /**
     * phoneNumberId prints as a PhoneNumberId; labels print as they are.
     */
    override fun toString(): String {
        // The id is shown through PhoneNumberId's string form rather than as the raw String.
        return "Params(phoneNumberId=${PhoneNumberId(phoneNumberId)}, labels=$labels, clearOtherFilters=$clearOtherFilters)"
    }

}
