package unnamed

/**
 * One `createdBy` facet item of the ContactCreatedByFacet query (`createdBy(input:) { user { id pictureUrl initials
 * displayName } }`), as its reader UserWrapperAdapter reads it: the user, read by ContactAdapter5 into
 * CreatedByUser (the same four fields as a contact's createdBy).
 */
data class UserWrapper(
    @JvmField val user: CreatedByUser,
) {
    override fun toString(): String = "CreatedBy(user=$user)"
}
