/*
 * Holds an id and a createdAt string, both exposed as Java fields.
 */
package unnamed

data class ActivityCommentLocalMetadata(
    @JvmField
    val id: String,
    @JvmField
    val createdAt: String,
) {
    override fun toString() =
        "ActivityCommentLocalMetadataEntity(id=$id, createdAt=$createdAt)"
}
