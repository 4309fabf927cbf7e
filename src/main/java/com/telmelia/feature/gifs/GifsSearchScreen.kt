package com.telmelia.feature.gifs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.items
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil3.compose.AsyncImage
import unnamed.GifSource

/**
 * The GIF picker that GifPickerUi draws: the search field (an empty query shows the featured
 * gifs) over a grid of the gifs' previews; a tapped gif is handed to [onSelectedGifResult] by its
 * URL.
 */
@Composable
fun GifsSearchBody(
    gifs: List<*>?,
    query: String,
    onQueryChange: (String) -> Unit,
    onSelectedGifResult: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    Column {
        TextField(value = query, onValueChange = onQueryChange, modifier = Modifier.fillMaxWidth())
        val gridState = rememberLazyStaggeredGridState()
        GifSearchGridStateEffect(gridState)
        LazyVerticalStaggeredGrid(columns = StaggeredGridCells.Fixed(2), state = gridState) {
            items(gifs.orEmpty().filterIsInstance<GifSource>(), key = { it.id }) { gif ->
                AsyncImage(
                    model = gif.previewUrl,
                    contentDescription = gif.description,
                    modifier = Modifier.clickable { onSelectedGifResult(gif.url) },
                )
            }
        }
    }
}
