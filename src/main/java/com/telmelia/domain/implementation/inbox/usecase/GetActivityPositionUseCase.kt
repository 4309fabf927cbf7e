package com.telmelia.domain.implementation.inbox.usecase

import unnamed.ActivityId
import unnamed.CommunicationRepository
import com.telmelia.domain.api.usecase.CoroutineUseCase
import unnamed.Failure
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueBox
import kotlin.coroutines.cancellation.CancellationException

/**
 * The index of the stored activity in its conversation's list, newest first (0 for the newest or
 * an unknown activity), to scroll the conversation to it.
 */
class GetActivityPositionUseCase(
    private val repository: CommunicationRepository
) : CoroutineUseCase<ValueBox<ActivityId>, Int> {

    override val name: String get() = "GetActivityPositionUseCase"
    override fun getMetadata(params: ValueBox<ActivityId>): Map<String, Any> = emptyMap()

    override suspend fun onInvoke(context: UseCaseContext, params: ValueBox<ActivityId>): UseCaseResult<Int> {
        return try {
            // Offsets 0 and 1 both give 0; for example, an offset of 5 gives index 4.
            val offset = repository.getActivityPosition(context.serviceContext, params.value.value)
            // Shift the position down by one; a negative result falls back to 0.
            val index = if (offset - 1 >= 0) offset - 1 else null
            SuccessResult(index ?: 0)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other exception becomes a Failure, and a null message is replaced by an empty string.
            Failure(e, e.message ?: "", Unit)
        }
    }
}
