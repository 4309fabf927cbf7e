/*
 * Extension functions that feed a message composer's state: they copy picked or shared files into
 * a cache, turn them into attachments, and edit the typed input. Each URI flows from the copy use
 * case through a size lookup and an optional media-duration read. The resulting attachments are
 * split on size and appended to the shared `_state` flow. The wrappers move this work to the IO
 * dispatcher, and only the size warning returns to Main.
 */
@file:JvmName("SendMessageViewExtKt")
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE")

package com.telmelia.feature.legacy

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.text.SpannableStringBuilder
import com.telmelia.common.android.CommonAndroidUtils
import com.telmelia.common.coroutine.launch
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.implementation.inbox.usecase.CopyAttachmentsToCacheUseCase
import com.telmelia.feature.conversation.start.NewConversationViewModel
import com.telmelia.logging.logger.LogLevel
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import unnamed.AnalyticsTracker
import unnamed.AppLogger
import unnamed.ComposeUiUtils
import unnamed.ConversationStateListener
import unnamed.CopyAttachmentRequest
import unnamed.CoroutineDispatchers
import unnamed.LocalAttachment
import unnamed.SendMessageViewModel
import unnamed._state
import unnamed.localFile
import unnamed.UnknownType
import unnamed.UnsupportedType
import unnamed.UseCaseResult
import unnamed.ViewModelScope

public fun SendMessageViewModel.`addAttachments`(vararg `attachments`: LocalAttachment) {
  // Copies the current list and appends the new items in order, so duplicates are kept and
  // existing attachments are never replaced.
  _state.update { it.copy(attachments = it.attachments.toMutableList().apply { addAll(attachments) }) }
}

public suspend fun SendMessageViewModel.`addSAttachments`(
  `context`: Context,
  `copyAttachmentsToCacheUseCase`: CopyAttachmentsToCacheUseCase,
  `uris`: ArrayList<Uri>,
  `tracker`: AnalyticsTracker,
) {
  // Each URI yields null when the cache copy fails; that URI is logged and then dropped by
  // `filterNotNull`, so one bad file does not stop the rest.
  val attachments = uris.map { uri ->
    when(val result = copyAttachmentsToCacheUseCase.invokeWithDefaults(CopyAttachmentRequest(uri.toString()))) {
      is UseCaseResult.Failure -> {
        null
      }
      is UseCaseResult.Success -> result.value
    }
    ?.let { result ->
      val mimeType = result.mimeType
      // Size is null when the query returns no cursor, the size column is missing or the cursor is
      // empty; it becomes 0 below, so such files pass the size limit.
      val size = context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
        val columnIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
        if (columnIndex >= 0 && cursor.moveToFirst()) {
          cursor.getLong(columnIndex)
        } else {
          null
        }
      }
      // Only these file types get their duration read, with a 5 second limit
      val duration = when(ComposeUiUtils.mimeToFileType(mimeType)) {
        UnsupportedType,
        UnknownType -> {
          try {
            // A timeout here is caught before the general `CancellationException` branch because
            // it is a subclass of it; otherwise it would be rethrown and abort the whole batch
            // instead of yielding 0.
            withTimeout(5.seconds) {
              context.readMediaDuration(uri)
            }
          } catch (e: TimeoutCancellationException) {
            AppLogger.error(e)
            0L
          } catch (e: CancellationException) {
            AppLogger.error(e)
            // Real cancellation is rethrown so the surrounding coroutine still stops.
            throw e
          } catch (e: Throwable) {
            AppLogger.log(throwable = e, level = LogLevel.WARNING)
            0L
          }
        }
        else -> 0L
      }
      LocalAttachment(
        id = CommonAndroidUtils.randomId(),
        contentType = mimeType,
        fileUri = uri.toString(),
        localFile = result.file,
        audioDuration = duration,
        size = size ?: 0L,
      )
    }
    ?: run {
      AppLogger.warn("Skipping file that could not be copied. uri: $uri")
      null
    }
  }.filterNotNull()

  // Files above 20 MB are not attached; the user is warned about them instead
  val (oversized, valid) = attachments.partition { it.size > 20 * 1024 * 1024 }
  // The limit is 20,971,520 bytes; a file of exactly that size is still attached.
  if (oversized.isNotEmpty()) {
    // The warning is shown on Main because callers such as `addSharedAttachments` run this
    // function on IO.
    withContext(CoroutineDispatchers.Main) {
      `context`.showFileSizeWarning(
        oversized.joinToString { it.localFile.name }
      )
    }
  }
  addAttachments(*valid.toTypedArray())
}

public suspend fun NewConversationViewModel.`addSharedAttachments`(
  `context`: Context,
  `copyAttachmentsToCacheUseCase`: CopyAttachmentsToCacheUseCase,
  `uris`: List<Uri>,
  `tracker`: AnalyticsTracker,
) {
  // Suspends until every URI has been processed on IO.
  withContext(CoroutineDispatchers.IO) {
    `addSAttachments`(
      context,
      copyAttachmentsToCacheUseCase,
      ArrayList(uris),
      tracker
    )
  }
}

public fun SendMessageViewModel.`handleGifSelection`(
  `viewModelScope`: ViewModelScope,
  `context`: Context,
  `payload`: Bundle,
  `tracker`: AnalyticsTracker,
) {
  // Returns at once; the GIF is processed later in `viewModelScope`, so it is dropped if that
  // scope is cancelled first.
  viewModelScope.launch(CoroutineDispatchers.IO) {
    `processGifSelection`(payload, context, tracker)
  }
}

public fun SendMessageViewModel.`removeTextRange`(`intRange`: IntRange) {
  _state.update { state ->
    val editable = SpannableStringBuilder(state.input)
    // `replace` treats its end index as exclusive, so for "abcdef" and range 2..4 it removes
    // indices 2 and 3, giving "abef".
    val newText = editable.replace(intRange.first, intRange.last, "")
    state.copy(input = newText.toString())
  }
}

public suspend fun `onAttachmentSelected`(
  `tracker`: AnalyticsTracker,
  `viewModel`: SendMessageViewModel,
  `context`: Context,
  `payload`: Bundle,
  `copyAttachmentsToCacheUseCase`: CopyAttachmentsToCacheUseCase,
) = withContext(CoroutineDispatchers.IO) {
  // The caller suspends until processing finishes on IO, and that function's result is returned.
  viewModel.`processAttachmentSelection`(
    tracker,
    context,
    payload,
    copyAttachmentsToCacheUseCase
  )
}
