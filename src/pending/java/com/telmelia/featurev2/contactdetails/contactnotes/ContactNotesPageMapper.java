/*
 * Turns an incoming data flow into a notes page flow. invoke combines it with a flow read from
 * notesSource and with notesState, drops consecutive equal results, and runs upstream work on the
 * dispatcher of stateProducer's application scope. notesState serves both as a combine input and
 * as an argument, with scope and stateProducer, to the combining block. Anything else that holds
 * the same MutableStateFlow shares that state.
 */
package com.telmelia.featurev2.contactdetails.contactnotes;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.StateReader;
import unnamed.TraceableState;

public final class ContactNotesPageMapper implements Function1 {
  public final MutableStateFlow notesState;
  public final ContactNotesStateProducer stateProducer;

  public final TraceableState notesSource;

  public final CoroutineScope scope;

  public ContactNotesPageMapper(
      MutableStateFlow mutableStateFlow,
      ContactNotesStateProducer stateProducer,
      TraceableState traceableState,
      CoroutineScope coroutineScope) {
    this.notesState = mutableStateFlow;
    this.stateProducer = stateProducer;
    this.notesSource = traceableState;
    this.scope = coroutineScope;
  }

  @Override
  public final Object invoke(Object obj) {
    Flow dataFlow = (Flow) obj;
    dataFlow.getClass();

    Flow notesSourceFlow =
        androidx.compose.runtime.f.q(new StateReader(notesSource, 2));

    // combine emits only after each of the three flows has produced a value, and after that on
    // every new value from any of them.
    return FlowKt.flowOn(
        FlowKt.distinctUntilChanged(
            FlowKt.combine(
                dataFlow,
                notesSourceFlow,
                notesState,
                new ContactNotesStateProducer$produce$notesPage$3$1$2(
                    notesState, scope, stateProducer, null))),
        stateProducer.appScope.dispatcher);
  }
}
