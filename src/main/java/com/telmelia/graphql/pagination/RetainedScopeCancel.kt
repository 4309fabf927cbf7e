/*
 * Holds CoroutineScope.cancel as a plain (CoroutineScope) -> Unit function value.
 */
package com.telmelia.graphql.pagination

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal val cancelScope: (CoroutineScope) -> Unit = CoroutineScope::cancel
