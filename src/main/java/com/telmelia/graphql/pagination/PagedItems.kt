package com.telmelia.graphql.pagination

import androidx.paging.compose.LazyPagingItems
import kotlin.coroutines.CoroutineContext
import unnamed.CoroutineDispatchers

/**
 * A paged list as a presenter shows it: its pages ([lazyPagingItems]), whether they are in their
 * first load from the source ([isLoadingFromSource]), and what is told of each row read
 * ([onRowRead], the page store's).
 */
open class PagedItems<T : Any>(
    val lazyPagingItems: LazyPagingItems<T>,
    val isLoadingFromSource: Boolean,
    val onRowRead: Function1<*, *>?,
) {
    /** Loads the pages again from the first. */
    fun refresh() = lazyPagingItems.refresh()
}

/** A paged list that events refresh ([refreshOnEvents]). */
typealias PagingDataHolder<T> = PagedItems<T>

/** The dispatcher paged lists are collected on: the main one. */
internal val CoroutineDispatchers.dispatcher: CoroutineContext
    get() = main
