package unnamed

import kotlinx.coroutines.flow.Flow

/** A row that carries media: its files, each by its link, name and type. */
interface MediaItemsSource {
    fun mediaItems(): Flow<List<MediaFile>>
}
