/*
 * Represents the error state of a paging load, carrying its Throwable. endOfPaginationReached is
 * always false, and equality compares that flag and the error.
 */
package unnamed

class LoadStateError(
      val error: Throwable
) : PagingLoadState(endOfPaginationReached = false) {

    override fun equals(other: Any?): Boolean {
        return other is LoadStateError &&
                endOfPaginationReached == other.endOfPaginationReached &&
                error == other.error
    }

    /**
     * Adds the two hashes. This stays consistent with equals because it uses the same two fields.
     */
    override fun hashCode(): Int {
        return endOfPaginationReached.hashCode() + error.hashCode()
    }

    override fun toString(): String {
        return "Error(endOfPaginationReached=" + endOfPaginationReached + ", error=" + error + ")"
    }
}
