package unnamed

data class EmailConnection(
    @JvmField val pageInfo: ConnectionPageInfo,
    @JvmField val edges: List<Email?>,
) {
    override fun toString(): String = "Emails(pageInfo=$pageInfo, edges=$edges)"
}
