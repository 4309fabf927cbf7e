/*
 * Builds the battery prompt UI state for Circuit inside Compose. present remembers an event-sink
 * handler and gets or makes a coroutine scope from the current trace span and dispatcher context.
 * It then remembers a TraceableActionDispatcher over that scope, the trace resolver, the state
 * registry and the latest event sink. The returned state carries only that dispatcher as its
 * action, so UI events reach the event sink through it. The calls must keep this order because
 * remembered values are read back by position in the composition.
 */
package com.telmelia.featurev2.settingsdevice;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import com.slack.circuit.runtime.Navigator;
import com.slack.circuit.runtime.presenter.Presenter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import com.telmelia.traceable.circuit.TraceableStateRegistry;

import unnamed.BatteryOptimizationPlatform;
import unnamed.BatteryPromptUiState;
import unnamed.ComposerEmpty;
import unnamed.DurationContextElement;
import unnamed.ModelUtils2;
import unnamed.SpanBuilderFactory;
import unnamed.TimeoutConfig;
import unnamed.TraceSpan;
import unnamed.TraceableActionDispatcher;
import unnamed.TraceableLocals;

public final class BatteryPromptPresenter implements Presenter<BatteryPromptUiState> {
   public final Navigator screen;
   public final BatteryOptimizationPlatform navigator;

   public BatteryPromptPresenter(Navigator screen, BatteryOptimizationPlatform navigator) {
      this.screen = screen;
      this.navigator = navigator;
   }

   @Override
   public final BatteryPromptUiState present(Composer composer, int changed) {
      composer.startReplaceGroup(-904764806);
      // Bits 1 to 3 of changed describe this presenter. When they are uncertain, the composer is
      // asked; when they already say "changed", that call is skipped. For example, changed 0 gives
      // 0^6=6, which is above 4, so composer.changed(this) decides. Changed 4 gives 4^6=2, and 4&6
      // is 4, so the handler is rebuilt. Changed 2 gives 4 and 2, so the remembered handler is
      // kept.
      int invalid = (changed & 0xe ^ 6) > 4 && composer.changed(this) || (changed & 6) == 4 ? 1 : 0;
      Object eventSinkValue = composer.rememberedValue();
      Object empty = ComposerEmpty.EMPTY;
      if (invalid != 0 || eventSinkValue == empty) {
         eventSinkValue = new BatteryPromptPresenter$present$eventSink$1$1(this, null);
         composer.updateRememberedValue(eventSinkValue);
      }

      Function3 eventSink = (Function3) eventSinkValue;
      TraceSpan span = (TraceSpan) composer.consume(TraceableLocals.traceSpanLocal);
      DurationContextElement context = (DurationContextElement) composer.consume(TimeoutConfig.dispatcher);
      Object scopeValue = composer.rememberedValue();
      // Only when the slot is empty is a new scope made from the span and context; otherwise the
      // stored scope is reused on recomposition.
      CoroutineScope scope = (CoroutineScope) (scopeValue == empty ? ModelUtils2.createScopeWith(span, context, composer) : scopeValue);
      SpanBuilderFactory resolver = (SpanBuilderFactory) composer.consume(TraceableLocals.resolverLocal);
      TraceableStateRegistry registry = (TraceableStateRegistry) composer.consume(TraceableLocals.registryLocal);
      // Holding the newest eventSink in a state lets the dispatcher read it without being rebuilt
      // on each recomposition.
      MutableState eventSinkState = (MutableState) SnapshotStateKt.rememberUpdatedState(eventSink, composer, 0);
      // The non-short-circuit | makes every changed call run, so the composer's slot reads stay
      // aligned even when an earlier key already differs.
      boolean invalidAction = composer.changedInstance(scope) | composer.changedInstance(resolver) | composer.changedInstance(registry) | composer.changed(eventSinkState);
      Object actionValue = composer.rememberedValue();
      if (invalidAction || actionValue == empty) {
         TraceableActionDispatcher dispatcher = new TraceableActionDispatcher(scope, resolver, registry, eventSinkState, 2);
         composer.updateRememberedValue(dispatcher);
         actionValue = dispatcher;
      }

      Function1 action = (Function1) actionValue;
      BatteryPromptUiState state = new BatteryPromptUiState(action);
      // Must pair with the startReplaceGroup call at the top of present, or the composer's group
      // structure breaks.
      composer.endReplaceGroup();
      return state;
   }
}
