package com.telmelia.domain.implementation.legacy;

import com.telmelia.data.implementation.repository.StorageUploader;
import com.telmelia.domain.api.usecase.CoroutineUseCase$invoke$2$invokeSuspend$$inlined$measureAction$1;
import com.telmelia.domain.api.usecase.CoroutineUseCaseKt;
import com.telmelia.logging.logger.LogLevel;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import unnamed.AttachmentsParams;
import unnamed.CoroutineDispatchers;
import unnamed.LogLevelDefaults2;
import unnamed.ServiceContext;
import unnamed.UriUtils;
import unnamed.UseCase2;
import unnamed.UseCaseContext;
import unnamed.UseCaseParams;

/**
 * Fetches upload URLs for an item's attachments using the upload client and the storage uploader.
 */
public final class GetAttachmentUploadUrlsUseCase implements UseCase2 {
    public final UriUtils attachmentUploadClient;
    @Override
    public final Object invoke(UseCaseParams params, ServiceContext serviceContext, CoroutineDispatcher dispatcher, CoroutineScope scope, Continuation continuation) {
        return CoroutineUseCaseKt.runMeasured(this, (AttachmentsParams) params, serviceContext, scope, continuation);
    }

    @Override
    public final Set getDependencies() {
        return SetsKt.emptySet();
    }

    @Override
    public final LogLevel getLogLevel() {
        return LogLevelDefaults2.current.coroutineUseCaseLogLevel;
    }

    @Override
    public final Object invokeWithAction(UseCaseContext useCaseContext, UseCaseParams params, CoroutineUseCase$invoke$2$invokeSuspend$$inlined$measureAction$1 continuation) {
        AttachmentsParams attachmentsParams = (AttachmentsParams) params;
        String itemId = attachmentsParams.itemId;
        List attachments = attachmentsParams.attachments;
        // The block runs on the shared dispatcher, not on the dispatcher passed to invoke.
        CoroutineDispatcher dispatcher = CoroutineDispatchers.SHARED_DISPATCHER;
        StorageUploader storageUploader = this.attachmentRepository;
        UriUtils uriUtils = this.attachmentUploadClient;
        // The arguments must follow the block's constructor order: attachments, client, uploader,
        // context, item id.
        GetAttachmentUploadUrlsUseCaseKt$getAttachmentUploadUrlsUseCase$1$1 getAttachmentUploadUrlsUseCaseKt$getAttachmentUploadUrlsUseCase$1$1 = new GetAttachmentUploadUrlsUseCaseKt$getAttachmentUploadUrlsUseCase$1$1(attachments, uriUtils, storageUploader, useCaseContext, itemId, null);
        // withContext suspends until the block returns and gives back its result. Cancelling the
        // caller cancels the block.
        return BuildersKt.withContext(dispatcher, getAttachmentUploadUrlsUseCaseKt$getAttachmentUploadUrlsUseCase$1$1, continuation);
    }

    @Override
    public final String getName() {
        return "GetAttachmentUploadUrlsUseCase";
    }

    @Override
    public final Map getDefaultParams(UseCaseParams params) {
        ((AttachmentsParams)params).getClass();
        return MapsKt.emptyMap();
    }
    public final StorageUploader attachmentRepository;

    public GetAttachmentUploadUrlsUseCase(UriUtils attachmentUploadClient, StorageUploader attachmentRepository) {
        this.attachmentUploadClient = attachmentUploadClient;
        this.attachmentRepository = attachmentRepository;
    }

}
