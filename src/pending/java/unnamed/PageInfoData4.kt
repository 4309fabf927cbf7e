package unnamed

data class PageInfoData4(
  @JvmField val __typename: String,
  @JvmField val pageInfo: PageInfoParts
) {
  /**
   * toString prints the label PageInfo, not the class name.
   */
  override fun toString(): String = "PageInfo(__typename=$__typename, pageInfo=$pageInfo)"
}
