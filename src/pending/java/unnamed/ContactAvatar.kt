package unnamed

internal data class ContactAvatar(
    val id: String,
    val initials: String?,
    val pictureUrl: String?,
    val sourceIconUrl: String?,
) : ComposableSlot
