package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.domain.api.usecase.CoroutineUseCase
import unnamed.CommentId
import unnamed.CommunicationRepository
import unnamed.UseCaseContext
import unnamed.UseCaseResult

/**
 * Deletes a thread comment (on the server, then from the store), for the
 * activity actions sheet's delete and UseCaseFactory's case 18 on the repository.
 */
internal class DeleteThreadCommentUseCase(
    private val repository: CommunicationRepository,
) : CoroutineUseCase<CommentId, Unit> {
    override val name: String
        get() = "DeleteThreadCommentUseCase"

    override suspend fun onInvoke(context: UseCaseContext, params: CommentId): UseCaseResult<Unit> =
        repository.deleteComment(context.serviceContext, params)
}
