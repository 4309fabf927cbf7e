/*
 * Pairs a call with its info only when both are present.
 */
package com.telmelia.storage.android.datasource

import callinfo.CallInfo
import callinfo.CallWithInfo
import calls.CallEntity

internal class CallObserveCallCombineBlock {

    suspend fun combine(call: CallEntity?, callInfo: CallInfo?): CallWithInfo? =
        when {
            // Any null input yields null, for example a call without info.
            call != null && callInfo != null -> CallWithInfo(
                call,
                callInfo,
            )

            else -> null
        }
}
