package unnamed

/** An avatar drawn from a resource image at [size]; [direction] is passed through as given. */
data class UserAvatar(val resourceImage: AvatarResourceImage, val size: Float, val direction: Any?)
