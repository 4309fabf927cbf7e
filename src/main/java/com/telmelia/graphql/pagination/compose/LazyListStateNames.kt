package com.telmelia.graphql.pagination.compose

import androidx.compose.foundation.lazy.LazyListState

/** R8's short name for `LazyListState.requestScrollToItem` at the top, as the lambda calls it (`b.j(listState)`). */
internal fun LazyListState.Companion.j(state: LazyListState) = state.requestScrollToItem(0)
