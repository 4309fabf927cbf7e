/*
 * Optional contact edits, where null and empty values count as no edit.
 */
package unnamed

// Field-level pending data for contact edits
data class PendingContactFields(
    val firstName: String? = null,
    val lastName: String? = null,
    @JvmField
    val company: String? = null,
    @JvmField
    val role: String? = null,
    val fields: Map<ContactStringIdentityInput, LabeledPendingData> = emptyMap(),
    val deletedFieldIds: Set<ContactFieldId> = emptySet(),
    @JvmField
    val access: PendingAccess? = null,
) {
    /**
     * An empty string still counts here, because only null is tested.
     */
    fun hasAnyData(): Boolean =
        firstName != null ||
            lastName != null ||
            company != null ||
            role != null ||
            hasFieldChanges()

    /**
     * Name, company and role are not checked, so an edit to the first name alone gives false.
     */
    fun hasFieldChanges(): Boolean = fields.isNotEmpty() || deletedFieldIds.isNotEmpty() || access != null
}
