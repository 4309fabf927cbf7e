package com.telmelia.domain.implementation.inbox.usecase

import android.net.Uri
import com.telmelia.data.implementation.util.FileManagerImpl
import unnamed.RequestResult
import unnamed.Success
import unnamed.UseCase
import unnamed.UseCaseContext
import unnamed.ValueBox

internal class CopyAttachmentsToCacheUseCase(
    private val attachmentCache: FileManagerImpl,
) : UseCase<ValueBox<String>, ValueBox<Uri?>> {

    override val name = "CopyAttachmentsToCacheUseCase"

    /**
     * A null Uri is still returned as Success, so callers must check the boxed value.
     */
    override suspend fun onInvoke(context: UseCaseContext, params: ValueBox<String>): RequestResult<ValueBox<Uri?>> {
        return Success(attachmentCache.copyToCache(params.value))
    }
}
