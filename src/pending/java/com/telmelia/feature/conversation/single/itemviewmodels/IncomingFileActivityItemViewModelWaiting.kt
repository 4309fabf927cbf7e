package com.telmelia.feature.conversation.single.itemviewmodels

// The parts of IncomingFileActivityItemViewModel that wait outside the build: the item's info
// provider (ItemInfoProvider: its tap and the size fetch through its file fetcher), the media list
// (MediaItemsSource, MediaAvailabilitySource over UriParser and MediaFile), the list item base
// (BaseListItem) and the icon (mimeToFileType stands nowhere).
//
// import com.telmelia.common.coroutine.launch
// import com.telmelia.logging.logger.LogLevel
// import java.util.concurrent.CancellationException
// import kotlinx.coroutines.TimeoutCancellationException
// import kotlinx.coroutines.flow.Flow
// import kotlinx.coroutines.flow.MutableStateFlow
// import kotlinx.coroutines.flow.asStateFlow
// import kotlinx.coroutines.flow.flowOf
// import kotlinx.coroutines.flow.map
// import unnamed.AppLogger
// import unnamed.BaseListItem
// import unnamed.ItemViewModelAccessor
// import unnamed.MediaAvailabilitySource
// import unnamed.MediaFile
// import unnamed.MediaItemsSource
// import unnamed.UriParser
// import unnamed.backgroundDispatcher
// import unnamed.fileTypeIcon
// import unnamed.isValid
// import unnamed.mimeToFileType
//
// data class IncomingFileActivityItemViewModel(
//     private val uriParser: UriParser,
//     private val fileName: String,
//     private val fileType: String,
//     private val url: String,
//     private val onFileClicked: (ItemInfoProvider) -> Unit
// ) : BaseListItem(),
//     ItemViewModelAccessor,
//     MediaItemsSource,
//     MediaAvailabilitySource {
//     private val fileSizeState = lazy { MutableStateFlow<Long?>(null) }
//     private val sizeLazy = lazy { fileSizeState.value.asStateFlow() }
//
//     val icon: Int = fileTypeIcon(mimeToFileType(fileType))
//
//     lateinit var itemInfoProvider: ItemInfoProvider
//
//     override fun displayTitle(): String = titleLazy.value
//
//     override fun layoutRes(): Int = layoutId
//
//     override fun mediaItems(): Flow<List<MediaFile>> {
//         val level = LogLevel.ERROR
//         val uri = try {
//             Result.success(uriParser.parse(url))
//         } catch (e: TimeoutCancellationException) {
//             AppLogger.logCancellation(e)
//             Result.failure(e)
//         } catch (e: CancellationException) {
//             AppLogger.logCancellation(e)
//             throw e
//         } catch (e: Throwable) {
//             // Any other failure is logged at ERROR and treated as no media.
//             AppLogger.log(throwable = e, level = level)
//             Result.failure(e)
//         }.getOrNull().takeIf { it.isValid() }
//         return flowOf(listOfNotNull(uri?.let { MediaFile(it, fileName, fileType) }))
//     }
//
//     override fun setItemProvider(itemViewModel: ItemInfoProvider) {
//         itemInfoProvider = itemViewModel
//         itemViewModel.onItemClick = { onFileClicked(itemInfoProvider) }
//         // fileSizeState stays null until this background fetch completes.
//         itemInfoProvider.viewModelScope.launch(backgroundDispatcher) {
//             fileSizeState.value.value = itemInfoProvider.fileFetcher.getFileSize(url)
//         }
//     }
//
//     override fun hasMedia(): Flow<Boolean> = mediaItems().map { it.isNotEmpty() }
//
//     override fun getItemProvider(): ItemInfoProvider = itemInfoProvider
//
//     /**
//      * Compared by name, type and URL only; the click callback does not affect equality.
//      */
//     override fun isContentSame(other: BaseListItem): Boolean =
//         other is IncomingFileActivityItemViewModel &&
//             fileName == other.fileName &&
//             fileType == other.fileType &&
//             url == other.url
// }
