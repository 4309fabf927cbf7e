package unnamed

/**
 * Carries the path and MIME type of a picked avatar image.
 */
internal data class AvatarPicked(val platformPath: String, val mimeType: String?) : ContactDetailsAction
