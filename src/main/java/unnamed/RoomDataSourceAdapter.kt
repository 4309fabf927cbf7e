/*
 * Forwards deletion of contacts settings for a service context to the local data source's clear
 * call.
 */
package unnamed

import com.telmelia.storage.room.datasource.ContactsSettingsLocalDataSource

class RoomDataSourceAdapter(
  @JvmField
  val dataSource: ContactsSettingsLocalDataSource,
) {
  /**
   * Forgets the stored contacts settings.
   */
  suspend fun delete(serviceContext: ServiceContext) {
    dataSource.clear(serviceContext)
  }
}
