package com.telmelia.graphql.pagination

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.slack.circuit.retained.rememberRetained
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import unnamed.CoroutineDispatchers
import unnamed.MessageItem
import unnamed.MessagePageKey
import unnamed.MessagePagingSource

/*
 * The paging helpers the conversation screen's presenter calls, over androidx paging.
 */

/**
 * The message pages of [key] from [source], cached in [scope] and kept while the screen is on the
 * back stack and [key] stays.
 */
@Composable
fun rememberPager(
    key: MessagePageKey,
    config: PagingConfig,
    source: MessagePagingSource,
    scope: CoroutineScope,
): Flow<PagingData<MessageItem>> =
    rememberRetained(key) { Pager(config) { source.create(key) }.flow.cachedIn(scope) }

/** The pages collected on the main dispatcher of [dispatchers], as a new snapshot whenever they change. */
@Composable
fun <T : Any> collectPagingState(pages: Flow<PagingData<T>>, dispatchers: CoroutineDispatchers): State<PaginationSnapshot<T>> =
    pages.collectPaginationState(dispatchers)
