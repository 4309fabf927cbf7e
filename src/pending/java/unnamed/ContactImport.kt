/*
 * Holds one contact import record: ids, timestamps kept as strings, a level and a success flag.
 * The record exposes some of these fields through TextResources.
 */
package unnamed

data class ContactImport(
    val id: ItemId,
    val userId: UserId,
    val type: FormattedValue,
    val readAt: String?,
    val openedAt: String?,
    val deletedAt: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val level: FontFamilyFactory,
    val succeeded: Boolean,
) : TextResources {
    /**
     * Each TextResources accessor returns a raw field with no formatting: label is createdAt,
     * description deletedAt, title openedAt and subtitle the id. A null timestamp gives a null
     * result.
     */
    override fun label(): String? = createdAt

    override fun description(): String? = deletedAt

    override fun title(): String? = openedAt

    override fun subtitle(): ItemId = id

    override fun toString(): String {
        return "ContactImport(" +
                "id=$id, " +
                "userId=$userId, " +
                "type=$type, " +
                "readAt=$readAt, " +
                "openedAt=$openedAt, " +
                "deletedAt=$deletedAt, " +
                "createdAt=$createdAt, " +
                "updatedAt=$updatedAt, " +
                "level=$level, " +
                "succeeded=$succeeded)"
    }
}
