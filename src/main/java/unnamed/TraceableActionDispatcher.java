/*
 * Turns each UI action into a traced coroutine. invoke is the Function1 callback, and the
 * caseIndex fixed at construction picks which handler coroutine to launch in the stored scope. For
 * index 2 it labels the action with its class's simple name and builds a TraceSpan whose parent
 * comes from the scope's context. It then launches the handler with the label, the action,
 * stateHolder, circuit and eventSink. invoke returns Unit without waiting for the handler to run
 * or finish.
 */
package unnamed;

import com.telmelia.featurev2.settingsdevice.BatteryPromptPresenter$present$$inlined$traceableEventSink$2$1;

import androidx.compose.runtime.MutableState;

import com.telmelia.traceable.circuit.TraceableStateRegistry;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class TraceableActionDispatcher implements Function1 {
    /**
     * Picks the handler: 2 is the battery prompt's (BatteryPromptPresenter); the handlers of the
     * other values are not in the build, and those values launch nothing.
     */
    public final int caseIndex;
    public final CoroutineScope scope;
    public final SpanBuilderFactory stateHolder;
    public final TraceableStateRegistry circuit;
    public final MutableState eventSink;

    public TraceableActionDispatcher(CoroutineScope scope, SpanBuilderFactory stateHolder, TraceableStateRegistry circuit, MutableState eventSink, int caseIndex) {
        this.caseIndex = caseIndex;
        this.scope = scope;
        this.stateHolder = stateHolder;
        this.circuit = circuit;
        this.eventSink = eventSink;
    }

    @Override
    public final Object invoke(Object action) {
        int caseIndex = this.caseIndex;
        CoroutineScope scope = this.scope;
        // Each case launches the traced event handler of one presenter or state producer.
        switch (caseIndex) {
            case 2: {
                // Called only so that a null action throws NullPointerException here, before
                // anything is launched.
                action.getClass();
                String label = Reflection.getOrCreateKotlinClass(action.getClass()).getSimpleName();
                // KClass.simpleName is null for anonymous classes, so such actions get the label
                // "action"; an action of a class named Dismiss would be labelled "Dismiss".
                if (label == null) {
                    label = "action";
                }
                CoroutineContext context = EmptyCoroutineContext.INSTANCE;
                CoroutineStart start = CoroutineStart.DEFAULT;
                CoroutineContext parent = scope.getCoroutineContext();
                // EmptyCoroutineContext.plus returns its argument, so launch adds just the
                // TraceSpan on top of the scope's own context.
                BuildersKt.launch(
                        scope,
                        context.plus(new TraceSpan(SpanContexts.currentSpan(parent))),
                        start,
                        new BatteryPromptPresenter$present$$inlined$traceableEventSink$2$1(label, stateHolder, null, label, action, circuit, label, action, eventSink)
                );
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
