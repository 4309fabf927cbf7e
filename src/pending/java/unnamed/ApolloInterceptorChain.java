/*
 * Runs a request through a fixed chain of cache interceptors built around one normalized-cache
 * store, then on to the caller's downstream chain. The constructor creates the four interceptors
 * in order. intercept appends a final interceptor that wraps the incoming chain and starts the
 * request at the first element.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.Flow;

public final class ApolloInterceptorChain implements Interceptor2 {
   public final com.apollographql.cache.normalized.internal.d store;
   public final List interceptors;

   public ApolloInterceptorChain(com.apollographql.cache.normalized.internal.d store) {
      this.store = store;
      this.interceptors = CollectionsKt.listOf((Object[])(new Interceptor2[]{(Interceptor2)(new com.apollographql.cache.normalized.internal.i(store)), FlowTransformer.listValidator, (Interceptor2)(new com.apollographql.cache.normalized.internal.b(store)), FlowTransformer.passthroughTransformer}));
   }

   @Override
   public final Flow intercept(OperationContext3 request, CacheReadSource chain) {
      request.getClass();

      // Appending builds a new list, so the stored four-element list is left unchanged between
      // calls.
      List list = CollectionsKt.plus((Collection)this.interceptors, (Interceptor2)(new ConversationFlowSource(chain)));
      list.getClass();
      
      Flow result = null;
      if (list.size() > 0) {
         // The source handed to the first interceptor holds the whole list and index 1, the
         // position of the element after it.
         result = ((Interceptor2)list.get(0)).intercept(request, new CacheReadSource(list, 0 + 1, 1));
      } else {
         ImageHelper.throwIllegalStateMessage("Check failed.");
      }

      return result;
   }
}
