/*
 * Presents the call tag filter screen's state from inside a Compose composition. A restorable
 * state holder and a paged tag flow keyed by the screen's phone channel id feed an event sink,
 * which is wrapped in a traced handler bound to the current span, dispatcher and composer. Each
 * recomposition returns a CallTagsState built from the current page list, the holder's value, a
 * placeholder flag from the paging state and that handler.
 */
package com.telmelia.featurev2.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import com.telmelia.graphql.pagination.rememberPagingState
import com.telmelia.graphql.pagination.rememberRetainedMappedPagingFlowDefault
import com.telmelia.navigation.CallTagFilterScreen
import unnamed.CallTagList
import unnamed.CallTagsState
import unnamed.CircuitLocals
import unnamed.FilterPreferences
import unnamed.OperationContext2
import unnamed.PageConfig
import unnamed.Renderer
import com.slack.circuit.runtime.Navigator as SessionRepository
import unnamed.TimeoutConfig
import unnamed.tracedEventSink
import unnamed.TraceableInitLambda
import unnamed.ViewFactory2
import unnamed.KeyedObjectFactory as ViewModelFactory2
import unnamed.createScopeWith
import unnamed.isPlaceholderState
import unnamed.rememberRestorable
import unnamed.rememberTraceableScope

internal class CallTagFilterPresenter(
  val screen: CallTagFilterScreen,
  val presenterArgs: SessionRepository,
  val tagSource: ViewModelFactory2?,
  val eventHandler: FilterPreferences,
  val scope: OperationContext2,
) : ViewFactory2 {
  @Composable
  override fun present(): Renderer {
    val registry = CircuitLocals.registry.current
    val traceableScope = rememberTraceableScope(scope)
    val stateHolder = rememberRestorable(
      init = remember(registry, this) { TraceableInitLambda(3, registry, this) },
    )

    // Both page sizes are 50, and keying on the phone channel id gives each channel its own flow.
    val pagingFlow = rememberRetainedMappedPagingFlowDefault(
      key = screen.phoneChannelId,
      config = PageConfig(pageSize = 50, initialPageSize = 50),
      handler = tagSource,
      scope = traceableScope,
    )

    val pagingState = rememberPagingState(pagingFlow, scope)

    // Rebuilt only when the state holder or paging state instance changes, so it always acts on
    // the current pair.
    val eventSink = remember(this, stateHolder, pagingState) {
      CallTagFilterEventSink(this, stateHolder, pagingState)
    }

    val traceSpan = CircuitLocals.span.current
    val durationContext = TimeoutConfig.dispatcher.current
    val composer = currentComposer
    // With no keys, the scope is created once and keeps the span, dispatcher and composer seen on
    // first composition.
    val scope1 = remember {
      createScopeWith(traceSpan, durationContext, composer)
    }
    val resolver = CircuitLocals.resolver.current
    // Wrapping the sink in updated state lets the traced handler below stay the same instance
    // while still calling the newest sink.
    val updatedSink = rememberUpdatedState(eventSink)
    val actionHandler = remember(scope1, resolver, registry, updatedSink) {
      tracedEventSink(scope1, resolver, registry, updatedSink)
    }

    return CallTagsState(
      CallTagList(pagingState.value),
      stateHolder.value,
      isPlaceholderState(pagingState.value),
      actionHandler,
    )
  }
}
