/*
 * Runs the SearchPhoneUsers GraphQL query. The constructor gives QueryOperation an error mapper
 * built from FeatureError.Companion, plus the operation context. fetch turns FilterParams into a
 * flow whose body, SearchPhoneUsers$createObservable$2, receives this operation and the filter.
 */
package com.telmelia.featurev2.phoneuserpicker.data;

import com.telmelia.graphql.error.FeatureError;
import com.telmelia.graphql.operation.QueryOperation;
import com.telmelia.graphql.operation.QueryOperation$special$$inlined$flatMapLatest$2;

import io.ktor.client.HttpClient;

import kotlinx.coroutines.flow.FlowKt;

import unnamed.FilterParams;
import unnamed.OperationContext2;

public final class SearchPhoneUsersOperation extends QueryOperation {
   public final HttpClient httpClient;
   public final String query;
   public final String operationName;

   public SearchPhoneUsersOperation(HttpClient httpClient, String query, OperationContext2 operationContext) {
      super(new SearchPhoneUsersErrorMapper(FeatureError.Companion), operationContext);
      this.httpClient = httpClient;
      this.query = query;
      // getOperationName returns this fixed string; it is not taken from the query text.
      this.operationName = "SearchPhoneUsers";
   }

   @Override
   public final Object fetch(Object params, QueryOperation$special$$inlined$flatMapLatest$2 cont) {
      // The cast throws ClassCastException for any non-null parameter that is not a FilterParams;
      // a null passes through unchanged.
      FilterParams filterParams = (FilterParams) params;
      return FlowKt.flow(new SearchPhoneUsers$createObservable$2(this, filterParams, null));
   }

   @Override
   public final String getOperationName() {
      return this.operationName;
   }
}
