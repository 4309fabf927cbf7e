package com.telmelia.featurev2.phoneuserpicker.data;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

import unnamed.FilterParams;

/**
 * The search's flow body, as SearchPhoneUsersOperation calls it: it emits the users of
 * the filter's numbers once, as SearchPhoneUsersEmit.kt's emitPhoneUsers reads them.
 */
final class SearchPhoneUsers$createObservable$2 implements Function2<FlowCollector, Continuation<? super kotlin.Unit>, Object> {
   private final SearchPhoneUsersOperation operation;
   private final FilterParams filter;

   SearchPhoneUsers$createObservable$2(SearchPhoneUsersOperation operation, FilterParams filter, Continuation<?> continuation) {
      this.operation = operation;
      this.filter = filter;
   }

   @Override
   public Object invoke(FlowCollector collector, Continuation<? super kotlin.Unit> continuation) {
      return SearchPhoneUsersEmitKt.emitPhoneUsers(collector, operation, filter, continuation);
   }
}
