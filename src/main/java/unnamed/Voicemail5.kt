/*
 * A voicemail entry: id, name, url, a tagged type, and whether it is the default.
 */
package unnamed

data class Voicemail(
    val id: String,
    val name: String,
    val url: String,
    val type: TaggedString,
    val default: Boolean,
)
