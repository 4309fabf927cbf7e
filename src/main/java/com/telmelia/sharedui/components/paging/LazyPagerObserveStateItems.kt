package com.telmelia.sharedui.components.paging

// Hands the observed items to the pager's item consumer.
private suspend fun <T : Any> LazyPager<T>.LazyPagerDeliverItems(items: List<T>) {
    // Passes the list through unchanged, so an empty list is forwarded too.
    submitItems(items)
}
