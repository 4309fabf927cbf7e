package com.telmelia.feature.gifs

import androidx.compose.foundation.lazy.staggeredgrid.d
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
internal fun GifSearchGridStateEffect(gridState: d) {
    // Keyed on Unit, so this runs once on entering composition, not per recomposition.
    LaunchedEffect(Unit) {
        d.i(gridState)
    }
}
