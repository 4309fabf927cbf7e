package com.telmelia.graphql.pagination

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import unnamed.CoroutineDispatchers
import unnamed.ConversationMessageItem
import unnamed.MessagePageKey
import unnamed.MessagePagingSource

/*
 * The paging helpers the conversation screen's presenter calls, over the page store of PagingExtKt.
 */

/**
 * The message pages of [key] from [source], in the page store kept while the screen is on the
 * back stack and [key] stays ([rememberRetainedPaginationState]).
 */
@Composable
fun rememberPager(
    key: MessagePageKey,
    config: PagingConfig,
    source: MessagePagingSource,
    scope: CoroutineScope,
): Flow<PagingData<ConversationMessageItem>> =
    rememberRetainedPaginationState(config, { source.create(key) }, scope, key)

/** The pages collected on the main dispatcher of [dispatchers], as a new snapshot whenever they change. */
@Composable
fun <T : Any> collectPagingState(pages: Flow<PagingData<T>>, dispatchers: CoroutineDispatchers): State<PaginationSnapshot<T>> =
    pages.collectPaginationState(dispatchers)
