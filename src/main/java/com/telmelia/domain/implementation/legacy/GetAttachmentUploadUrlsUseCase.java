/*
 * Produces a List of UploadAttachment for the attachments of one item. onInvoke reads the item id
 * and the attachment list. It then runs getAttachmentUploadUrlsUseCase on the IO dispatcher
 * through withContext, passing the injected uriUtils client, the storage uploader and the use case
 * context. The call suspends until that block returns, and its result becomes the use case's
 * result.
 */
package com.telmelia.domain.implementation.legacy;

import com.telmelia.data.implementation.repository.StorageUploader;
import com.telmelia.domain.api.usecase.CoroutineUseCase;
import com.telmelia.logging.logger.LogLevel;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.AttachmentsParams;
import unnamed.CoroutineDispatchers;
import unnamed.LogLevelDefaults2;
import unnamed.UriUtils;
import unnamed.UploadAttachment;
import unnamed.UseCaseContext;

public final class GetAttachmentUploadUrlsUseCase implements CoroutineUseCase<AttachmentsParams, List<UploadAttachment>> {
    public final UriUtils attachmentUploadClient;
    public final Set getDependencies() {
        return SetsKt.emptySet();
    }

    @Override
    public final LogLevel getLogLevel() {
        return LogLevelDefaults2.current.coroutineUseCaseLogLevel;
    }

    @Override
    public final Object onInvoke(UseCaseContext useCaseContext, AttachmentsParams params, Continuation continuation) {
        AttachmentsParams attachmentsParams = params;
        String itemId = attachmentsParams.itemId;
        List attachments = attachmentsParams.attachments;
        // withContext runs the block on this dispatcher and resumes the caller in its own context
        // once the block returns.
        CoroutineDispatcher dispatcher = CoroutineDispatchers.Companion.getIO();
        StorageUploader storageUploader = this.attachmentRepository;
        UriUtils uriUtils = this.attachmentUploadClient;
        // A failure inside the block is rethrown to the caller of onInvoke.
        return BuildersKt.withContext(dispatcher, (scope, block) -> GetAttachmentUploadUrlsUseCaseKt.getAttachmentUploadUrlsUseCase(attachments, uriUtils, storageUploader, useCaseContext, itemId, block), continuation);
    }

    @Override
    public final String getName() {
        return "GetAttachmentUploadUrlsUseCase";
    }

    @Override
    public final Map<String, Object> logAttributes(AttachmentsParams params) {
        // getClass serves only as a null check and throws NullPointerException on null params. No
        // log attributes are added.
        params.getClass();
        return MapsKt.emptyMap();
    }
    public final StorageUploader attachmentRepository;

    public GetAttachmentUploadUrlsUseCase(UriUtils attachmentUploadClient, StorageUploader attachmentRepository) {
        this.attachmentUploadClient = attachmentUploadClient;
        this.attachmentRepository = attachmentRepository;
    }

}
