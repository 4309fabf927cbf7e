package unnamed

data class CallPage(val pageInfo: PageInfoHolder5, val edges: List<Edge<CallListCall6Item>>) {
    /**
     * The text reads Calls, not CallPage.
     */
    override fun toString(): String = "Calls(pageInfo=$pageInfo, edges=$edges)"
}
