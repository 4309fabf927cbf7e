/*
 * Turns a StateFlow into Compose State tied to the lifecycle of the composition's current
 * LifecycleOwner. The flow's current value is remembered as the starting value. A producer block
 * is built from that lifecycle and the flow, remembered, and rebuilt only when a key changes. Both
 * are handed to produceState together with the STARTED level as a key. collectAsStateWithLifecycle
 * just forwards to rememberStateWithLifecycle.
 */
package com.telmelia.common.android.compose;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.Lifecycle;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

public abstract class FlowWithLifecycleKt {
    public static final State rememberStateWithLifecycle(StateFlow stateFlow, Composer composer) {
        // Dereferencing the flow here makes a null argument fail at once with a
        // NullPointerException.
        stateFlow.getClass();
        // The lifecycle is read from the LocalLifecycleOwner composition local, so it follows
        // whichever owner hosts this call site.
        Lifecycle lifecycleRegistry = ((LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner())).getLifecycle();
        Lifecycle.State lifecycle$State = Lifecycle.State.STARTED;
        boolean zChanged = composer.changed(stateFlow);
        Object rememberedValue = composer.rememberedValue();
        Object colorFactory2 = Composer.Companion.getEmpty();
        // The starting value is read again only on first composition or when a different flow
        // instance is passed; otherwise the earlier snapshot is reused.
        if (zChanged || rememberedValue == colorFactory2) {
            rememberedValue = stateFlow.getValue();
            composer.updateRememberedValue(rememberedValue);
        }
        Object accessor = rememberedValue;
        // Bitwise OR instead of || makes each changed call run, so every key is recorded even when
        // an earlier one already reports a change.
        boolean zMatch = composer.changedInstance(lifecycleRegistry) | composer.changed(lifecycle$State.ordinal()) | composer.changedInstance(stateFlow);
        Object recordFunctionChange = composer.rememberedValue();
        if (zMatch || recordFunctionChange == colorFactory2) {
            recordFunctionChange = new FlowWithLifecycleKt$rememberStateWithLifecycle$1$1(lifecycleRegistry, stateFlow, null);
            composer.updateRememberedValue(recordFunctionChange);
        }
        return SnapshotStateKt.produceState(accessor, stateFlow, lifecycleRegistry, lifecycle$State, (Function2) recordFunctionChange, composer, 0);
    }

    /**
     * The same lifecycle-aware state, under the name the picker contents read it by.
     */
    public static final State collectAsStateWithLifecycle(StateFlow stateFlow, Composer composer) {
        return rememberStateWithLifecycle(stateFlow, composer);
    }
}
