package com.telmelia.domain.implementation.inbox.usecase

import unnamed.ActivityIdFormatter
import unnamed.CommunicationRepository
import com.telmelia.domain.api.usecase.CoroutineUseCase
import unnamed.Failure
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult

internal class GetActivityPositionUseCase(
    private val repository: CommunicationRepository
) : CoroutineUseCase<ActivityIdFormatter, Int> {

    override val name: String get() = "GetActivityPositionUseCase"
    override fun getMetadata(params: ActivityIdFormatter): Map<String, Any> = emptyMap()

    override suspend fun onInvoke(context: UseCaseContext, params: ActivityIdFormatter): UseCaseResult<Int> {
        return try {
            // Offsets 0 and 1 both give 0; for example, an offset of 5 gives index 4.
            val offset = repository.getActivityPosition(context.serviceContext, params.activity.id)
            // Shift the position down by one; a negative result falls back to 0.
            val index = if (offset - 1 >= 0) offset - 1 else null
            SuccessResult(index ?: 0)
        } catch (e: Exception) {
            // Any exception becomes a Failure, and a null message is replaced by an empty string.
            Failure(e, e.message ?: "", Unit)
        }
    }
}
