package unnamed

/**
 * AvatarImage whose value holds the image url string.
 */
data class Url(override val value: String) : AvatarImage
