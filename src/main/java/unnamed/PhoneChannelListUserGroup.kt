package unnamed

/**
 * One item of PhoneChannelList's `me { userGroups { group { ... } } }`, written from its reader GroupAdapter4: the
 * nullable group PhoneChannelGroupAdapter2 reads (GroupAdapter4 names it GroupData, a name the pending GroupData.kt gives another shape).
 */
internal data class PhoneChannelListUserGroup(
    @JvmField val group: PhoneChannelGroupData?,
)
