/*
 * Turns a file attachment into a thread row. mediaItems parses the url into a list holding at most
 * one MediaFile, and hasMedia is derived from that list. setItemProvider must run before
 * getItemProvider or any tap, because itemInfoProvider is lateinit. It routes the row's tap to
 * onFileClicked and starts a background size lookup that fills fileSizeState.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import com.telmelia.R
import com.telmelia.common.coroutine.launch
import com.telmelia.logging.logger.LogLevel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import unnamed.AppLogger
import com.telmelia.feature.conversation.single.thread.ThreadItem as ItemInfoProvider
import unnamed.BaseListItem
import unnamed.MediaAvailabilitySource
import unnamed.MediaFile
import unnamed.MediaItemsSource
import unnamed.UriParser
import unnamed.backgroundDispatcher
import unnamed.isValid

/**
 * A file row of a thread: a comment's file, shown by its name. Its info provider is the thread
 * list's row (ThreadItem): the row's tap opens the file through [onFileClicked], and the file's
 * size is looked up in the list's scope once the row is given.
 */
data class IncomingFileActivityItemViewModel(
    private val uriParser: UriParser,
    private val fileName: String,
    private val fileType: String,
    private val url: String,
    private val onFileClicked: (ItemInfoProvider) -> Unit
) : BaseListItem(),
    MediaItemsSource,
    MediaAvailabilitySource {
    // region Delegates
    private val titleLazy = lazy { fileName }
    private val layoutId = R.layout.item_activity_file_incoming
    private val fileSizeState = lazy { MutableStateFlow<Long?>(null) }
    /**
     * A read-only view of the size state. Reading it also creates fileSizeState, which holds null
     * until the size fetch in setItemProvider completes.
     */
    private val sizeLazy = lazy { fileSizeState.value.asStateFlow() }
    // endregion

    lateinit var itemInfoProvider: ItemInfoProvider

    override fun displayTitle(): String = titleLazy.value

    override fun layoutRes(): Int = layoutId

    override fun mediaItems(): Flow<List<MediaFile>> {
        val level = LogLevel.ERROR
        // The catch order matters. TimeoutCancellationException is a subclass of
        // CancellationException, so it must come first. A timeout is then logged and becomes a
        // failure, while any other cancellation is rethrown.
        val uri = try {
            Result.success(uriParser.parse(url))
        } catch (e: TimeoutCancellationException) {
            AppLogger.logCancellation(e)
            Result.failure(e)
        } catch (e: CancellationException) {
            AppLogger.logCancellation(e)
            throw e
        } catch (e: Throwable) {
            AppLogger.log(throwable = e, level = level)
            Result.failure(e)
        }.getOrNull().takeIf { it.isValid() }
        // Emits a single list, once. The list is empty when the url fails to parse or the result
        // is invalid.
        return flowOf(listOfNotNull(uri?.let { MediaFile(it, fileName, fileType) }))
    }

    fun setItemProvider(itemViewModel: ItemInfoProvider) {
        itemInfoProvider = itemViewModel
        // The lambda reads itemInfoProvider when the tap happens, so a later setItemProvider call
        // redirects it.
        itemViewModel.onItemClick = { onFileClicked(itemInfoProvider) }
        itemInfoProvider.viewModelScope.launch(backgroundDispatcher) {
            // Runs on the list's scope, so the write is dropped if that scope is cancelled first.
            fileSizeState.value.value = itemInfoProvider.fileFetcher.getFileSize(url)
        }
    }

    /**
     * Each call parses the url again through mediaItems.
     */
    override fun hasMedia(): Flow<Boolean> = mediaItems().map { it.isNotEmpty() }

    /**
     * Throws UninitializedPropertyAccessException if setItemProvider has not run yet.
     */
    fun getItemProvider(): ItemInfoProvider = itemInfoProvider

    /**
     * Leaves out uriParser and onFileClicked, so a new callback instance does not mark the row as
     * changed.
     */
    override fun isContentSame(other: BaseListItem): Boolean =
        other is IncomingFileActivityItemViewModel &&
            fileName == other.fileName &&
            fileType == other.fileType &&
            url == other.url
}
