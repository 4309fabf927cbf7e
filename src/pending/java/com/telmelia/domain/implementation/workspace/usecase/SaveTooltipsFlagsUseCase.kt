/*
 * Stores two dismissal flags, one for the new-conversation filter tooltip and one for the
 * toll-free number verification banner. It copies them from the params into a TooltipsFlagsUpdate
 * and saves that through the task repository's data source, then reports Unit success.
 */
package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.logging.logger.LogLevel
import unnamed.SaveTooltipsFlagsParams
import unnamed.SuccessResult
import unnamed.TaskRepository
import unnamed.TaskUseCase
import unnamed.TooltipsFlagsUpdate
import unnamed.UseCaseContext
import unnamed.UseCaseResult

internal class SaveTooltipsFlagsUseCase(
    private val datasource: TaskRepository
) : TaskUseCase<SaveTooltipsFlagsParams, Unit> {

    override suspend fun onInvoke(useCaseContext: UseCaseContext, params: SaveTooltipsFlagsParams): UseCaseResult<Unit> {
        // Built positionally, so order matters: the filter tooltip flag goes first, then the
        // banner flag; swapping them stores each value in the other's slot.
        val entity = TooltipsFlagsUpdate(
            params.flags.newConversationFilterToolTipDismissed,
            params.flags.tollFreeNumberVerificationInProgressBannerDismissed
        )
        datasource.dataSource.saveFlags(useCaseContext.serviceContext, entity)
        return SuccessResult(Unit)
    }

    /**
     * Fixed at DEBUG instead of being read from the shared defaults as the other use cases do.
     */
    override val logLevel: LogLevel
        get() = LogLevel.DEBUG

    override val name: String
        get() = "SaveTooltipsFlagsUseCase"

    override val tags: Set<String>
        get() = emptySet()

    override fun logAttributes(params: SaveTooltipsFlagsParams): Map<String, Any?> = emptyMap()
}
