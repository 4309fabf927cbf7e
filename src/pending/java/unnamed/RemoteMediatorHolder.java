/*
 * Passes the coroutine context and paging source factory to the androidx.paging.m superclass and
 * keeps the PagingRemoteMediator in a public field.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class RemoteMediatorHolder extends androidx.paging.m {
   public final PagingRemoteMediator remoteMediator;

   public RemoteMediatorHolder(PagingRemoteMediator remoteMediator, CoroutineContext context, PagingSourceFactory pagingSourceFactory) {
      super(context, pagingSourceFactory);
      this.remoteMediator = remoteMediator;
   }
}
