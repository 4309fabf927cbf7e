/*
 * Intercepts query requests by returning a cold flow whose body, run on each collection, gets the
 * request and the rest of the interceptor chain.
 */
package com.telmelia.graphql.cache;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.Interceptor2;
import unnamed.InterceptorChain;
import unnamed.OperationRequest;

public final class CacheFallbackInterceptor implements Interceptor2 {

	@Override
	public final Flow interceptQuery(OperationRequest q, final InterceptorChain chain) {
		return FlowKt.flow(
			new CacheFallbackInterceptor$intercept$1(q, chain, null)
		);
	}
}
