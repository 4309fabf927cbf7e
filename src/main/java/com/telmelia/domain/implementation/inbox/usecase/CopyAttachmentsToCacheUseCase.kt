package com.telmelia.domain.implementation.inbox.usecase

import com.telmelia.data.implementation.util.FileManagerImpl
import unnamed.FileDetails
import unnamed.SuccessResult
import unnamed.UseCase
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueBox

internal class CopyAttachmentsToCacheUseCase(
    private val attachmentCache: FileManagerImpl,
) : UseCase<ValueBox<String>, FileDetails?> {

    override val name = "CopyAttachmentsToCacheUseCase"

    /**
     * Gives the cached copy and its mime type. A failed copy gives null, still returned as
     * SuccessResult, so callers must check the value.
     */
    override suspend fun onInvoke(context: UseCaseContext, params: ValueBox<String>): UseCaseResult<FileDetails?> {
        return SuccessResult(attachmentCache.copyToCache(params.value))
    }
}
