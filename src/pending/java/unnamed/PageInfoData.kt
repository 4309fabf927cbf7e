package unnamed

data class PageInfoData(
    @JvmField val typename: String,
    @JvmField val pageInfo: PageInfo2,
) {
    /**
     * typename is printed under its GraphQL field name, __typename.
     */
    override fun toString() = "PageInfo(__typename=$typename, pageInfo=$pageInfo)"
}
