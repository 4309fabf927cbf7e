package unnamed

/** A gif of the gif API (Klipy): its id, the small preview's URL, the full gif's URL and its description. */
data class GifSource(
    val id: String,
    val previewUrl: String,
    val url: String,
    val description: String,
)
