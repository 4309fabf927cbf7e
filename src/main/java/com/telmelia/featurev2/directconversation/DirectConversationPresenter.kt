/*
 * Builds the direct-conversation UI state on each composition. Search input (query, recipients,
 * chosen conversation id, matches) lives in remembered state that SearchEventSink writes to. That
 * input decides the target conversation, while the composer presenter supplies the composer state.
 * Composer events go to PresentEventSinkLambda, which is reached through a remembered
 * TraceableActionDispatcher. The chosen mode then sets the header title.
 */
package com.telmelia.featurev2.directconversation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import com.telmelia.featurev2.messagecomposer.MessageComposerPresenter
import com.telmelia.navigation.DirectConversationEntryPoint
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import unnamed.ComposerEvent
import unnamed.Conversation8
import unnamed.ConversationTarget
import unnamed.DirectConversationState
import unnamed.PropertyHolder
import unnamed.Renderer
import unnamed.SearchEventSink
import unnamed.SearchState3
import com.slack.circuit.runtime.Navigator as SessionRepository
import unnamed.TimeoutConfig
import unnamed.TracedEventDispatcher as TraceableActionDispatcher
import unnamed.TraceableLocals
import unnamed.ViewFactory2
import unnamed.createScopeWith

internal class DirectConversationPresenter
@AssistedInject
constructor(
  @Assisted internal val screenNavigator: SessionRepository,
  @Assisted internal val entryPoint: DirectConversationEntryPoint,
  @Assisted internal val conversationId: String?,
  internal val composerPresenter: MessageComposerPresenter,
) : ViewFactory2 {

  @Composable
  override fun present(): Renderer {
    val registry = TraceableLocals.registry.current
    // This holder is shared with the event sink, which sets it when a message is sent. Because it
    // is remembered, the flag survives recomposition and keeps the mode at STANDARD afterward.
    val hasSentMessageState = remember { PropertyHolder(false, registry) }
    val query = remember { mutableStateOf("") }
    val recipients = remember { mutableStateOf(emptySet<String>()) }
    val targetConversationId = remember { mutableStateOf<String?>(null) }
    val matches = remember { mutableStateOf(emptyList<Conversation8>()) }
    val searchEventSink =
      remember {
        SearchEventSink(query, matches, recipients, targetConversationId, 0)
      }
    val searchState =
      SearchState3(
        query = query.value,
        recipients = recipients.value,
        targetConversationId = targetConversationId.value,
        matches = matches.value,
        eventSink = searchEventSink,
      )
    // A conversation chosen through search overrides the constructor's conversationId. If both are
    // null there is no conversation, so the details are empty.
    val target = targetConversationId.value ?: conversationId
    val conversation = target?.let { Conversation8(it, emptyList()) }
    val details = ConversationTarget(conversation)
    val composerState = composerPresenter.present()
    val eventSink: suspend CoroutineScope.(ComposerEvent) -> Unit =
      remember(this, target, composerState) {
        // The sink is rebuilt whenever the target or composer state changes, so it always acts on
        // the current ones. The target is passed in as its activityId.
        val sink = PresentEventSinkLambda(this, target, composerState, hasSentMessageState)
        sink::invoke
      }
    val traceSpan = TraceableLocals.span.current
    val duration = TimeoutConfig.dispatcher.current
    val scope = remember { traceSpan.createScopeWith(duration) }
    val spanResolver = TraceableLocals.resolver.current
    // The dispatcher is remembered on this State object rather than on the lambda. It therefore
    // keeps its identity while still reading the newest sink.
    val eventSinkState = rememberUpdatedState(eventSink)
    val dispatcher =
      remember(scope, spanResolver, registry, eventSinkState) {
        TraceableActionDispatcher(scope, spanResolver, registry, eventSinkState, 25)
      }
    val hasSentMessage = hasSentMessageState.value
    // Branch order matters. EXISTING is always STANDARD, and a NEW entry becomes STANDARD once a
    // message is sent. Otherwise, a non-blank query or no target means SEARCHING. For example, NEW
    // with query "" and target "c1" gives PREVIEW.
    val mode =
      when {
        entryPoint == DirectConversationEntryPoint.EXISTING -> DirectConversation.Mode.STANDARD
        hasSentMessage -> DirectConversation.Mode.STANDARD
        query.value.isNotBlank() -> DirectConversation.Mode.SEARCHING
        target == null -> DirectConversation.Mode.SEARCHING
        else -> DirectConversation.Mode.PREVIEW
      }
    val headerTitle =
      when (mode) {
        // The title is empty when no conversation is resolved.
        DirectConversation.Mode.STANDARD, DirectConversation.Mode.PREVIEW -> conversation?.title.orEmpty()
        DirectConversation.Mode.SEARCHING -> "Search participants"
      }
    return DirectConversationState(
      entryPoint = entryPoint,
      mode = mode,
      title = headerTitle,
      searchState = searchState,
      conversationTarget = details,
      composerState = composerState,
      eventSink = dispatcher,
    )
  }
}
