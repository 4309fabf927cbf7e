/*
 * Passes a media item's url, name and type to the file manager's download queue.
 */
package unnamed

import com.telmelia.data.implementation.util.FileManagerImpl
import com.telmelia.data.MediaItem

class FileDownloader(val fileManager: FileManagerImpl) {
  fun storeFile(mediaItem: MediaItem) {
    val url = mediaItem.url
    val name = mediaItem.name
    val type = mediaItem.type

    fileManager.enqueueDownload(url, name, type)
  }
}
