package unnamed

/**
 * One item of PhoneChannelList's `me { userGroups { group { ... } } }`, as its reader GroupAdapter4 reads it: the
 * nullable group PhoneChannelGroupAdapter2 reads (GroupAdapter4 names it GroupData, a name the pending GroupData.kt gives another shape).
 */
internal data class PhoneChannelListUserGroup(
    @JvmField val group: PhoneChannelGroupData?,
)
