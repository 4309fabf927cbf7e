package pagedata

import kotlinx.coroutines.CoroutineScope
import unnamed.CoroutineDispatchers
import unnamed.PagingConfig
import unnamed.ViewModelScope

/** The pager's configuration under the name its callers use: pages of [pageSize] loaded on [dispatchers] in [scope]. */
fun AlertPagingSource(dispatchers: CoroutineDispatchers, scope: CoroutineScope, pageSize: Int): PagingConfig =
    PagingConfig(dispatchers, ViewModelScope(scope), pageSize)
