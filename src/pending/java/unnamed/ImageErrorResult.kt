package unnamed

/** Describes the result when an image request fails to complete. */
data class ImageErrorResult(
    val image: AnimatedFrames?,

    override val request: ImageRequest,

    /** The throwable that caused this operation to fail. */
    val throwable: Throwable
) : ImageResult {

    /**
     * Logs as "ErrorResult"; a null image prints as "null".
     */
    override fun toString(): String =
        "ErrorResult(image=$image, request=$request, throwable=$throwable)"
}
