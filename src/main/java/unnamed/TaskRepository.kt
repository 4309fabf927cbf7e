package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

class TaskRepository(
    val dataSource: TooltipLocalDataSource
) {
    suspend fun clear(context: ServiceContext) {
        dataSource.clear(context)
    }

    // The stored flags, emitted again only when they change.
    fun observe(context: ServiceContext): Flow<TooltipsFlagsEntity> {
        return dataSource.observeTooltipsFlags().distinctUntilChanged()
    }
}
