/*
 * Scrolls the given staggered grid to its first item once each time this effect enters
 * composition, not on every recomposition.
 */
package com.telmelia.feature.gifs

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
internal fun GifSearchGridStateEffect(gridState: LazyStaggeredGridState) {
    LaunchedEffect(Unit) {
        gridState.scrollToItem(0)
    }
}
