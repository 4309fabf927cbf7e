package unnamed

/**
 * The PageInfo fragment's model under the name the fragment holders (PageInfo1, PageInfoData, PageInfoFragment,
 * PageInfoHolder*, PageInfoWrapper2) and PageInfoAdapter call it: PageInfo9.
 */
typealias PageInfo2 = PageInfo9
