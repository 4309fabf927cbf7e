/*
 * Bundles a DraftActivity with its local attachments, kept as an untyped list.
 */
package unnamed

data class DraftActivityWithRelations(
    val draftActivity: DraftActivity,
    val localAttachments: List<Any>
)
