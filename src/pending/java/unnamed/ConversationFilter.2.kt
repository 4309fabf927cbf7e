package unnamed

/**
 * Equality and hash cover the phone number id and all three filter flags, so two filters match
 * only when every selection is the same.
 */
class ConversationFilter(
    val phoneNumberId: String,
    val isActiveFilterSelected: Boolean,
    val isUnreadFilterSelected: Boolean,
    val isUnrespondedFilterSelected: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConversationFilter) return false
        if (phoneNumberId != other.phoneNumberId) return false
        if (isActiveFilterSelected != other.isActiveFilterSelected) return false
        if (isUnreadFilterSelected != other.isUnreadFilterSelected) return false
        if (isUnrespondedFilterSelected != other.isUnrespondedFilterSelected) return false
        return true
    }

    override fun hashCode(): Int {
        var result = phoneNumberId.hashCode()
        result = 31 * result + isActiveFilterSelected.hashCode()
        result = 31 * result + isUnreadFilterSelected.hashCode()
        result = 31 * result + isUnrespondedFilterSelected.hashCode()
        return result
    }

    /**
     * The printed label is ConversationFiltersEntity, not the class name, so search logs for that
     * label.
     */
    override fun toString(): String =
        "ConversationFiltersEntity(phoneNumberId=$phoneNumberId, isActiveFilterSelected=$isActiveFilterSelected, isUnreadFilterSelected=$isUnreadFilterSelected, isUnrespondedFilterSelected=$isUnrespondedFilterSelected)"
}
