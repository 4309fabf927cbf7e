package com.telmelia.sharedui.components.paging

import kotlinx.coroutines.flow.update

// Stores the loaded items under their page number in the pages state.
private suspend fun <T : Any> LazyPager<T>.LazyPagerStorePage(items: List<T>, page: Int) {
    // Builds a new map instead of mutating; reloading a page replaces its items.
    pages.update { current ->
        current.toMutableMap().apply { put(page, items) }
    }
}
