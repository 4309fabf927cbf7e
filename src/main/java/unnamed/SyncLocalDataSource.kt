/*
 * Moves SyncData between the domain and a storage data source. Writes flatten the key to its
 * string inside a SyncDataApiEntity, and reads map stored rows back to SyncData. Each database
 * call is wrapped in Performance tracking under a child DBQuery ServiceContext of the caller's,
 * tagged for DEBUG query-performance logging.
 */
package unnamed

import unnamed.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import com.telmelia.storage.room.datasource.SyncLocalDataSourceImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SyncLocalDataSource(
  val dataSource: SyncLocalDataSourceImpl
) {

  suspend fun addSyncData(context: ServiceContext, syncData: SyncData) {
    val syncDataApiEntity = SyncDataApiEntity(
      syncId = syncData.syncId.value,
      lastUpdatedAt = syncData.lastUpdatedAt,
      lastItemId = syncData.lastItemId
    )
    /*
    * Log performance
    * */
    Performance.trackAction(
      ServiceContext(
        Operation.DBQuery,
        "SyncLocalDataSource_addSyncData",
        context,
        LogConfig(
          LogLevel.DEBUG,
          setOf("db_query_performance"),
          mapOf("query_name" to "SyncLocalDataSource_addSyncData")
        )
      )
    ) {
      dataSource.addSyncData(syncDataApiEntity)
    }
  }

  fun observeSyncData(context: ServiceContext, syncId: NamedValue2): Flow<SyncData?> {
    val id = syncId.value
    val flow = Performance.trackFlow(
      ServiceContext(
        Operation.DBQuery,
        "SyncLocalDataSource_observeSyncData",
        context,
        LogConfig(
          LogLevel.DEBUG,
          setOf("db_query_performance"),
          mapOf("query_name" to "SyncLocalDataSource_observeSyncData")
        )
      )
    ) {
      dataSource.observeSyncData(id)
    }
    return flow.map {
      // A missing row stays null, and a found row is rebuilt with the caller's key object rather
      // than one built from the stored string.
      it?.toSyncData(syncId)
    }
  }
}
