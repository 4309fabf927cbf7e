package com.telmelia.graphql.pagination

// Function reference to PageStore.updateAnchor on the bound PageStore instance.
internal class RetainedPageStoreAnchorUpdater(
    private val receiver: PageStore,
) : (Int) -> Unit {
    /**
     * Passes the index through unchanged; no range check happens here.
     */
    override fun invoke(anchorIndex: Int) = receiver.updateAnchor(anchorIndex)
}
