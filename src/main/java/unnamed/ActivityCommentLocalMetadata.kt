package unnamed

data class ActivityCommentLocalMetadata(
    val id: String,
    val createdAt: String,
) {
    /**
     * Printed under the name ActivityCommentLocalMetadataEntity, not this class's name.
     */
    override fun toString() =
        "ActivityCommentLocalMetadataEntity(id=$id, createdAt=$createdAt)"
}
