package com.telmelia.domain.implementation.inbox.usecase

import android.net.Uri
import androidx.core.net.toUri
import com.telmelia.data.implementation.util.FileManagerImpl
import unnamed.SuccessResult
import unnamed.UseCase
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueBox

internal class CopyAttachmentsToCacheUseCase(
    private val attachmentCache: FileManagerImpl,
) : UseCase<ValueBox<String>, ValueBox<Uri?>> {

    override val name = "CopyAttachmentsToCacheUseCase"

    /**
     * Gives the uri of the cached copy. A failed copy gives a null Uri, still returned as
     * SuccessResult, so callers must check the boxed value.
     */
    override suspend fun onInvoke(context: UseCaseContext, params: ValueBox<String>): UseCaseResult<ValueBox<Uri?>> {
        return SuccessResult(ValueBox(attachmentCache.copyToCache(params.value)?.file?.toFile()?.toUri()))
    }
}
