package unnamed

data class CurrentUserInfo(
        @JvmField val id: String,
        @JvmField val userOrganization: OrganizationData,
) {
    /**
     * toString names the type Me, not CurrentUserInfo.
     */
    override fun toString(): String = "Me(id=$id, userOrganization=$userOrganization)"
}
