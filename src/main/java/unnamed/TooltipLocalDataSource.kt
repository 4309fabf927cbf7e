package unnamed

import kotlinx.coroutines.flow.Flow

/** The tooltip and banner flags kept in the tooltips preferences store. */
interface TooltipLocalDataSource {
    /** The stored flags; a flag never written reads back as null. */
    fun observeTooltipsFlags(): Flow<TooltipsFlagsEntity>

    /** Removes every stored flag. */
    suspend fun clear(sc: ServiceContext)

    /** Writes the flags that are set in [value]; null flags keep their stored value. */
    suspend fun updateTooltipsFlags(sc: ServiceContext, value: TooltipsFlagsEntity)
}
