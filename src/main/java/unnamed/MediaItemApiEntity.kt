/*
 * Carries one media item with a required URL; every other field is nullable.
 */
package unnamed

data class MediaItemApiEntity(
    val url: String,
    val type: String?,
    val name: String?,
    val duration: Int?,
    val transcript: String?,
    val length: Long?,
    val id: String?,
)
