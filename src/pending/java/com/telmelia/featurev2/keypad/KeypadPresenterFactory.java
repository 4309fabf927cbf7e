/*
 * Builds the keypad's Renderer during one composer pass, between startReplaceGroup and endGroup.
 * It remembers an event lambda tied to this factory and gets a coroutine scope from the trace span
 * and dispatcher locals unless one is already remembered. It reads the resolver and state registry
 * locals and remembers a TraceableEventLauncher over them, rebuilding the launcher when any input
 * changes. The returned ConversationState wraps that launcher as a Function1.
 */
package com.telmelia.featurev2.keypad;

import androidx.compose.runtime.f;

import com.telmelia.traceable.circuit.TraceableStateRegistry;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import unnamed.NkeResolver;
import unnamed.TimeoutConfig;
import unnamed.ComposerEmpty;
import unnamed.TraceSpan;
import unnamed.ColorFactory2;
import unnamed.ConversationState;
import unnamed.ModelUtils2;
import unnamed.ValueSetter;
import unnamed.TraceableEventLauncher;
import unnamed.ViewFactory2;
import unnamed.Renderer;
import unnamed.TraceableLocals;
import unnamed.DurationContextElement;
import unnamed.Composer2;

public final class KeypadPresenterFactory implements ViewFactory2 {
    @Override
    public final Renderer create(int $changed, Composer2 $composer) {
        // The group opened here must be closed by endGroup before returning, so the composer's
        // groups stay balanced.
        $composer.startReplaceGroup(-1703320695);
        // & binds tighter than ^, so this is ((changed & 14) ^ 6) > 4. With bits 0: 0^6=6 > 4, so
        // composer.changed(this) decides. With bits 4: 4^6=2, but (changed & 6)==4 makes it true.
        // With bits 2: 2^6=4 and 2&6=2, so it is false and the remembered lambda is reused.
        boolean invalid$iv = (($changed & 14 ^ 6) > 4 && $composer.changed(this)) || ($changed & 6) == 4;
        Object eventSink = $composer.rememberedValue();
        ColorFactory2 composerEmpty = ComposerEmpty.EMPTY;
        // ComposerEmpty.EMPTY marks a slot that holds nothing yet, so the lambda is also built on
        // the first pass.
        if (invalid$iv || eventSink == composerEmpty) {
            eventSink = new KeypadPresenter$present$eventSink$1$1(this, null);
            $composer.updateRememberedValue(eventSink);
        }
        Function3 rememberContext = (Function3) eventSink;
        TraceSpan scope = (TraceSpan) $composer.consume(TraceableLocals.localTraceSpan);
        DurationContextElement dispatcher = (DurationContextElement) $composer.consume(TimeoutConfig.dispatcher);
        Object eventSink2 = $composer.rememberedValue();
        // A remembered value other than EMPTY is reused as the scope; otherwise
        // ModelUtils2.createCoroutineScope builds one from the span and the dispatcher.
        CoroutineScope createCoroutineScope = (CoroutineScope) (eventSink2 == composerEmpty ? ModelUtils2.createCoroutineScope(scope, dispatcher, $composer) : eventSink2);
        NkeResolver nkeResolver = (NkeResolver) $composer.consume(TraceableLocals.localResolver);
        TraceableStateRegistry recordStateRegistration = (TraceableStateRegistry) $composer.consume(TraceableLocals.localStateRegistry);
        ValueSetter makeSink = f.p(rememberContext, $composer);
        // The non-short-circuit | runs all four change checks on every pass; if any of them is
        // true, a new launcher is built.
        boolean invalid$iv2 = $composer.changedInstance(createCoroutineScope) | $composer.changedInstance(nkeResolver) | $composer.changedInstance(recordStateRegistration) | $composer.changed(makeSink);
        Object resolver = $composer.rememberedValue();
        if (invalid$iv2 || resolver == composerEmpty) {
            TraceableEventLauncher resolver2 = new TraceableEventLauncher(createCoroutineScope, nkeResolver, recordStateRegistration, makeSink, 10);
            $composer.updateRememberedValue(resolver2);
            resolver = resolver2;
        }
        // A new ConversationState is made on every pass, but it wraps the remembered launcher
        // unless an input changed.
        ConversationState state = new ConversationState((Function1) resolver);
        $composer.endGroup(false);
        return state;
    }
}
