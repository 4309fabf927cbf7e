/*
 * Handles composer events for the direct-conversation presenter. Reset pops the screen with no
 * result. MessageSent marks the shared flag and, when there is a target id and non-blank composer
 * text, forwards SendMessage to the composer's sink.
 */
package com.telmelia.featurev2.directconversation

import kotlinx.coroutines.CoroutineScope
import unnamed.ComposerAction
import unnamed.ComposerEvent
import unnamed.MessageComposerState
import unnamed.PropertyHolder

internal class PresentEventSinkLambda(
  private val presenter: DirectConversationPresenter,
  private val activityId: String?,
  private val state: MessageComposerState,
  private val hasSentMessageState: PropertyHolder<Boolean>,
) {
  suspend operator fun invoke(scope: CoroutineScope, event: ComposerEvent) {
    when (event) {
      ComposerEvent.Reset -> presenter.screenNavigator.pop(result = null)
      ComposerEvent.MessageSent -> {
        // Assigning through this delegate writes the presenter's shared holder, which switches the
        // mode to STANDARD.
        var hasSentMessage by hasSentMessageState
        hasSentMessage = true
        if (activityId != null && state.composerText.text.isNotBlank()) {
          state.eventSink(ComposerAction.SendMessage)
        }
      }
    }
  }
}
