package unnamed

/** A response object that EdgesAdapter2 reads. */
data class EdgesData(
    @JvmField val edges: List<*>,
)
