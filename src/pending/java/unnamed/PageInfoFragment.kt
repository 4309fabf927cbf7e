package unnamed

data class PageInfoFragment(
    @JvmField val __typename: String,
    @JvmField val pageInfo: PageInfo2
) {
    /**
     * Logs show the name PageInfo, not PageInfoFragment.
     */
    override fun toString(): String = "PageInfo(__typename=$__typename, pageInfo=$pageInfo)"
}
