/*
 * Pairs an activity id with its creation time, both as strings.
 */
package unnamed

data class ActivityLocalMetadataEntity(
    val id: String,
    val createdAt: String,
)
