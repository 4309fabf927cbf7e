package com.telmelia.share

import android.content.Context
import android.net.Uri
import com.telmelia.domain.implementation.inbox.usecase.CopyAttachmentsToCacheUseCase
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.feature.conversation.start.NewConversationViewModel
import com.telmelia.feature.legacy.showFileSizeWarning
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import unnamed.AppLogger
import unnamed.CoroutineDispatchers
import unnamed.SuccessResult
import unnamed.OperatingSystemSharingAction
import unnamed.ValueBox

/**
 * Content shared in
 * from another app opens the new-conversation sheet (`quo://conversation_new`) with the shared text
 * as its `text` and the shared files as its `sharedAttachments` argument (NewConversationFragmentArgs
 * has both). The files travel as a JSON list of their uri strings, as the legacy
 * ShareProxyActivity passed its attachment list as JSON, and addSharedAttachmentUris takes strings.
 */
internal fun OperatingSystemSharingAction.newConversationUri(): String =
    "quo://conversation_new?isDirect=false&text=${Uri.encode(sharedText.orEmpty())}" +
        "&sharedAttachments=${Uri.encode(Json.encodeToString(ListSerializer(String.serializer()), sharedAttachments.map(Uri::toString)))}"

/** The uri strings of the `sharedAttachments` argument (none when it is empty). */
internal fun sharedAttachmentUris(argument: String): List<String> =
    if (argument.isEmpty()) emptyList() else Json.decodeFromString(ListSerializer(String.serializer()), argument)

/**
 * Stands for SendMessageViewExtKt's addSharedAttachments/addSAttachments, whose SendMessageViewModel
 * stands nowhere: on IO, each shared file is copied to the cache through
 * CopyAttachmentsToCacheUseCase, in order; a file that could not be copied is skipped. Files above
 * 20 MB are not attached; the user is warned about them instead (on Main). The copies are appended
 * to the composer's attachments.
 */
internal suspend fun NewConversationViewModel.addSharedAttachments(
    context: Context,
    copyAttachmentsToCacheUseCase: CopyAttachmentsToCacheUseCase,
    uriStrings: List<String>,
) {
    withContext(CoroutineDispatchers.IO) {
        val copies = uriStrings.mapNotNull { uri ->
            ((copyAttachmentsToCacheUseCase.invokeWithDefaults(ValueBox(uri)) as? SuccessResult<ValueBox<Uri?>>)?.value?.value)
                ?: run {
                    AppLogger.warn("Skipping file that could not be copied. uri: $uri")
                    null
                }
        }
        // Files above 20 MB are not attached; the user is warned about them instead
        val (oversized, valid) = copies.partition { java.io.File(it.path.orEmpty()).length() > 20 * 1024 * 1024 }
        // The limit is 20,971,520 bytes; a file of exactly that size stays valid.
        if (oversized.isNotEmpty()) {
            withContext(CoroutineDispatchers.Main) {
                context.showFileSizeWarning(oversized.joinToString { it.lastPathSegment.orEmpty() })
            }
        }
        sendMessageViewState.update { it.copy(attachments = it.attachments + valid) }
    }
}
