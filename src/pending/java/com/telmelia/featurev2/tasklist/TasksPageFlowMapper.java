/*
 * Maps a task flow to one combined with a second flow built from a StateUpdateAction over
 * pageState, merging each pair of values with applyOwnershipReference.
 */
package com.telmelia.featurev2.tasklist;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.StateUpdateAction;
import unnamed.MutableStateHolder;

public final class TasksPageFlowMapper implements Function1 {
    public final MutableStateHolder pageState;

    public TasksPageFlowMapper(MutableStateHolder pageState) {
        this.pageState = pageState;
    }

    @Override
    public final Object invoke(Object target) {
        Flow flow = (Flow) target;
        // Throws NullPointerException for a null flow before combining.
        flow.getClass();

        return FlowKt.flowCombine(
                flow,
                androidx.compose.runtime.f.q(new StateUpdateAction(this.pageState, 15)),
                TaskListStateProducer$produce$tasksPage$2$1$2.applyOwnershipReference);
    }
}
