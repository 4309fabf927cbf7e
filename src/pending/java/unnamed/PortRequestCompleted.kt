/*
 * Holds one notification's ids, type, timestamps, level and phone number details as TextResources.
 * The accessors return stored fields directly: label gives createdAt, title openedAt, description
 * deletedAt and subtitle the id.
 */
package unnamed

data class PortRequestCompleted(
    val id: NotificationId,
    val userId: UserId,
    val type: TokenCategory,
    val readAt: String?,
    val openedAt: String?,
    val deletedAt: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val level: ComposeHelpers,
    val phoneNumberName: String?,
    val phoneNumber: String?
) : TextResources {
    override fun label(): String? {
        return createdAt
    }

    override fun description(): String? {
        return deletedAt
    }

    override fun title(): String? {
        return openedAt
    }

    override fun subtitle(): NotificationId? {
        return id
    }
}
