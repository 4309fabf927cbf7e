package unnamed

import com.telmelia.storage.room.datasource.BannerLocalDataSourceImpl

/**
 * The banners the user dismissed, kept on the device in the banners preferences store.
 */
class BannerDataSource(
    val localDataSource: BannerLocalDataSourceImpl,
)
