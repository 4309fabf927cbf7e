/*
 * Adapts the presenter's event handling to a suspend lambda of scope and event: each call passes
 * the event to handleEventSink with the held presenter and finishes at once.
 */
package com.telmelia.featurev2.settingsdevice;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import unnamed.BatteryPromptEvent;

/**
 * The battery prompt's event handler, as its presenter remembers it: each event goes to the
 * presenter's handleEventSink.
 */
final class BatteryPromptPresenter$present$eventSink$1$1 implements Function3<CoroutineScope, BatteryPromptEvent, Continuation<? super Unit>, Object> {
    private final BatteryPromptPresenter presenter;

    BatteryPromptPresenter$present$eventSink$1$1(BatteryPromptPresenter presenter, Continuation<? super BatteryPromptPresenter$present$eventSink$1$1> continuation) {
        this.presenter = presenter;
    }

    @Override
    public Object invoke(CoroutineScope scope, BatteryPromptEvent event, Continuation<? super Unit> continuation) {
        // The coroutine scope is not passed on; handleEventSink gets only the presenter and the
        // event.
        BatteryPromptEventSinkKt.handleEventSink(presenter, event);
        // Returning Unit rather than a suspension marker tells the caller the call completed
        // synchronously.
        return Unit.INSTANCE;
    }
}
