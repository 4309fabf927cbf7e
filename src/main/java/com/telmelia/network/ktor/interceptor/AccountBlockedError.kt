package com.telmelia.network.ktor.interceptor

import unnamed.ErrorCode

/**
 * ErrorInterceptor's predicate in the graph: the error
 * whose code CommonUtils.fromErrorCode reads as AccountBlocked.
 */
fun isAccountBlocked(error: ErrorCode?): Boolean = error?.code == "ACCOUNT_BLOCKED"
