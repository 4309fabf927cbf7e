package unnamed

data class ActivityPage2(
    val pageInfo: PageInfoData,
    val edges: List<Edge>,
) {
    /**
     * Printed as Activities; every edge in the list is printed in full.
     */
    override fun toString(): String = "Activities(pageInfo=$pageInfo, edges=$edges)"
}
