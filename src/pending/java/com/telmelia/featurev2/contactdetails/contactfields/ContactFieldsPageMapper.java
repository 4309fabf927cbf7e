/*
 * Turns an incoming data flow into a page flow. invoke combines that flow with a second flow built
 * from pageSource, drops consecutive equal results, and moves upstream work onto the dispatcher of
 * stateProducer's coroutine scope.
 */
package com.telmelia.featurev2.contactdetails.contactfields;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.StateFunction;
import unnamed.ValueSetter;

public final class ContactFieldsPageMapper implements Function1 {
  public final ContactFieldsStateProducer stateProducer;

  public final ValueSetter pageSource;

  public ContactFieldsPageMapper(ContactFieldsStateProducer stateProducer, ValueSetter pageSource) {
    this.stateProducer = stateProducer;
    this.pageSource = pageSource;
  }

  @Override
  public final Object invoke(Object obj) {
    Flow dataFlow = (Flow) obj;
    // getClass() is called only to force a NullPointerException when the flow is null.
    dataFlow.getClass();

    return FlowKt.flowOn(
        FlowKt.distinctUntilChanged(
            FlowKt.flowCombine(
                dataFlow,
                androidx.compose.runtime.f.q(new StateFunction(pageSource, 13)),
                new ContactFieldsStateProducer$produce$fieldsPage$2$1$2(3, null))),
        stateProducer.coroutineScope.dispatcher);
  }
}
