/*
 * Null-checks the scope and the paging source provider, then builds the androidx.paging.c in pager
 * from the provider's source field, which is read once here, so later changes to that field are
 * not seen.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class PagedListHolder {
    public final CoroutineScope scope;
    public final PagingSourceProvider sourceProvider;
    public final androidx.paging.c pager;

    public PagedListHolder(CoroutineScope coroutineScope, PagingSourceProvider pagingSourceProvider) {
        coroutineScope.getClass();
        pagingSourceProvider.getClass();
        scope = coroutineScope;
        sourceProvider = pagingSourceProvider;
        pager = new androidx.paging.c(pagingSourceProvider.source, coroutineScope);
    }
}
