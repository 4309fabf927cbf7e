package unnamed

import com.telmelia.storage.room.datasource.TooltipLocalDataSourceImpl
import kotlinx.coroutines.flow.distinctUntilChanged

class TaskRepository(
    val dataSource: TooltipLocalDataSource
) {
    suspend fun save(context: ServiceContext) {
        dataSource.save(context)
    }

    // 21 and 22 pick the mapping steps applied before and after de-duplication.
    fun observe(context: ServiceContext): MappedFlow {
        // Requires a TooltipLocalDataSourceImpl; any other data source throws ClassCastException
        // here.
        val data = (dataSource as TooltipLocalDataSourceImpl).dataStore.data
        return MappedFlow(MappedFlow(data, 21).distinctUntilChanged(), 22)
    }
}
