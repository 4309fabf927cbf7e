package unnamed

import com.telmelia.storage.room.datasource.ContactsSettingsLocalDataSourceImpl

internal class RoomDataSourceAdapter(
  val dataSource: ContactsSettingsLocalDataSource,
) {
  /**
   * dataSource must be ContactsSettingsLocalDataSourceImpl. Any other type throws
   * ClassCastException here.
   */
  internal suspend fun delete(serviceContext: ServiceContext) {
    (dataSource as ContactsSettingsLocalDataSourceImpl).clear(serviceContext)
  }
}
