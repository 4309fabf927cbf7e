package com.telmelia.network.ktor.interceptor

import unnamed.ErrorCode

/**
 * ErrorInterceptor's predicate (EngineConfig mode 22): the error
 * whose code CommonUtils.fromErrorCode reads as AccountBlocked.
 */
fun isAccountBlocked(error: ErrorCode?): Boolean = error?.code == "ACCOUNT_BLOCKED"
