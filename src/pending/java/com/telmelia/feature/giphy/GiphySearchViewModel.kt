/*
 * Holds the state for the GIF search sheet: a state flow seeded with GifContent.trendingGifs,
 * exposed read-only as gifs, and a channel of actions that the fragment collects through
 * actionFlow.
 */
package com.telmelia.feature.giphy

import androidx.lifecycle.ViewModel
import com.giphy.sdk.core.models.enums.MediaType
import com.telmelia.R
import gifcallback.GifGridCallback
import gifcontent.GifContent
import gifsearch.Action
import gifsearch.GifSearchState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class GiphySearchViewModel : ViewModel(), GifGridCallback {

    val trendingGifsState = MutableStateFlow(GifSearchState(GifContent.trendingGifs))

    val gifs: StateFlow<GifSearchState> = trendingGifsState.asStateFlow()

    /**
     * Buffered, so sends don't suspend until the buffer fills; through receiveAsFlow each action
     * reaches only one collector.
     */
    private val actions = Channel<Action>(Channel.BUFFERED)

    val actionFlow: Flow<Action> = actions.receiveAsFlow()

    companion object {
        // Keys are the view ids of the three filter buttons; looking up a button's id gives the
        // media type it filters by.
        val filterMediaTypes: Map<Int, MediaType> = mapOf(
            R.id.materialbutton_gif_search_gifs_filter to MediaType.gif,
            R.id.materialbutton_gif_search_stickers_filter to MediaType.sticker,
            R.id.materialbutton_gif_search_texts_filter to MediaType.text,
        )
    }
}
