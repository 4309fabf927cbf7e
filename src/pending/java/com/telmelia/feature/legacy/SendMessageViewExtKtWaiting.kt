/*
 * Hands a contact chosen for sharing to `processShareContactSelection` on a coroutine. The contact
 * arrives in a `Bundle`, which is read synchronously under "EXTRA_PAYLOAD". When that string is
 * missing, the function logs once and returns without launching anything. Otherwise it logs the
 * value and starts the processing in `viewModelScope`, so the call returns before the contact has
 * been handled.
 */
package com.telmelia.feature.legacy

// The contact result of SendMessageViewExtKt (the rest is in
// SendMessageViewExtKt.kt).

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
import unnamed.UnknownType
import unnamed.UnsupportedType
import unnamed.UseCaseResult
import unnamed.ViewModelScope

public fun SendMessageViewModel.`handleShareContactSelection`(
  `viewModelScope`: ViewModelScope,
  `context`: Context,
  `payload`: Bundle,
  `tracker`: AnalyticsTracker,
  `stateListener`: ConversationStateListener,
) {
  AppLogger.info("Handling contact selection")
  // The local `payload` shadows the `Bundle` parameter from here on. A bundle without an
  // "EXTRA_PAYLOAD" string returns after the info log and before the debug log, so nothing is
  // launched.
  val payload = payload.getString("EXTRA_PAYLOAD") ?: return
  AppLogger.debug("Handling contact id selection $payload")
  // Processing runs inside the given scope, not on the caller's stack, so any result reaches the
  // caller only through `stateListener` or `tracker`.
  viewModelScope.launch {
    processShareContactSelection(payload, context, tracker, stateListener)
  }
}
