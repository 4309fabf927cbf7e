/*
 * Turns an audio attachment into a thread row. mediaItems wraps the parsed audio url as a
 * MediaFile. setItemProvider routes taps to start or pause, copies the player's state into
 * playerState, and fetches the file size on the background dispatcher and the duration on the
 * scope's own context. playerState holds audioItem copies that evolve, while isContentSame
 * compares the constructor's audioItem with the callbacks neutralised.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import com.telmelia.R
import com.telmelia.common.android.media.AudioPlayer
import com.telmelia.common.coroutine.launch
import com.telmelia.common.coroutine.launchIn
import com.telmelia.domain.implementation.legacy.GetFileDurationUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import unnamed.BaseListItem
import unnamed.IncomingAudioPlayerItemViewModel
import unnamed.ItemViewModelAccessor
import unnamed.MediaAvailabilitySource
import unnamed.MediaFile
import unnamed.MediaItemsSource
import unnamed.UriParser
import unnamed.backgroundDispatcher
import unnamed.isValid

data class IncomingAudioActivityItemViewModel(
    private val uriParser: UriParser,
    private val audioItem: IncomingAudioPlayerItemViewModel,
    private val title: String,
    private val getFileDurationUseCase: GetFileDurationUseCase
) : BaseListItem(),
    ItemViewModelAccessor,
    MediaItemsSource,
    MediaAvailabilitySource {
    // region Delegates
    private val titleLazy = lazy { title }

    private val layoutId = R.layout.item_activity_audio_incoming

    /**
     * Starts from the given audioItem. Updates replace it with copies, so audioItem itself keeps
     * its original fileSize and player state.
     */
    private val playerState by lazy { MutableStateFlow(audioItem) }
    /**
     * Stays null until getFileDurationUseCase returns.
     */
    private val durationState = lazy { MutableStateFlow<Long?>(null) }
    // endregion

    lateinit var itemInfoProvider: ItemInfoProvider

    override fun displayTitle(): String = titleLazy.value

    override fun layoutRes(): Int = layoutId

    override fun mediaItems(): Flow<List<MediaFile>> {
        // Exceptions from parse are not caught here and reach the caller of mediaItems or
        // hasMedia.
        val uri = uriParser.parse(audioItem.url).takeIf { it.isValid() }
        return flowOf(listOfNotNull(uri?.let { MediaFile(it, title, audioItem.mimeType) }))
    }

    override fun setItemProvider(itemViewModel: ItemInfoProvider) {
        itemInfoProvider = itemViewModel
        // The tap calls the callback on the constructor's audioItem, not on the copy held in
        // playerState.
        itemViewModel.onItemClick = { audioItem.onStartPauseClicked() }

        // Collection lasts as long as viewModelScope, and each call to setItemProvider adds
        // another collector.
        itemInfoProvider.audioPlayer.state
            .onEach(::updateAudioPlayerState)
            .launchIn(itemInfoProvider.viewModelScope)

        itemInfoProvider.viewModelScope.launch(backgroundDispatcher) {
            val fileSize = itemInfoProvider.fileFetcher.getFileSize(audioItem.url)
            // update is an atomic compare-and-set, so this write and the player-state writes from
            // the collector above do not overwrite each other.
            playerState.update { it.copy(fileSize = fileSize) }
        }

        // No dispatcher is given, so the duration lookup runs on the scope's default context.
        itemInfoProvider.viewModelScope.launch {
            durationState.value.value = getFileDurationUseCase(audioItem.url)
        }
    }

    override fun hasMedia(): Flow<Boolean> = mediaItems().map { it.isNotEmpty() }

    override fun getItemProvider(): ItemInfoProvider = itemInfoProvider

    override fun isContentSame(other: BaseListItem): Boolean {
        // Shared instances so the callbacks do not affect the comparison
        val onSlidingChange: (Boolean) -> Unit = {}
        val onStartPauseClicked: () -> Unit = {}
        // A non-audio or null other makes the right side null, so the result is false. Otherwise
        // equality rests on the data class's other fields and on title.
        return audioItem.copy(onSlidingChange = onSlidingChange, onStartPauseClicked = onStartPauseClicked) ==
            (other as? IncomingAudioActivityItemViewModel)?.audioItem?.copy(onSlidingChange = onSlidingChange, onStartPauseClicked = onStartPauseClicked) &&
            title == (other as? IncomingAudioActivityItemViewModel)?.title
    }

    // region Private functions
    private fun updateAudioPlayerState(state: AudioPlayer.State) {
        // Keeps fileSize and every other field, and replaces only audioPlayerState.
        playerState.update { it.copy(audioPlayerState = state) }
    }
    // endregion
}
