/*
 * Resolves a thread through communicationApi with the receiver's token and turns the outcome into
 * a SuccessResult or an ErrorResult. An e_2 result wraps its a field. A d_2 result is logged
 * through c_2 before it becomes an ErrorResult. A b_2 result is logged through Logger.
 */
package com.telmelia.network.retrofit.datasource

import bo.RequestContext
import com.facebook.imageutils.c_2
import com.telmelia.common.logger.Logger
import en.b_2
import en.d_2
import en.e_2
import m40.k0_2
import xn.ErrorResult
import xn.SuccessResult

internal suspend fun RequestContext.resolveThreadAction(
    dataSource: CommunicationRemoteDataSourceImpl,
    threadId: String
) = when (val it = dataSource.communicationApi.resolveThread(token, threadId = threadId)) {
    is e_2 -> SuccessResult(it.a)
    is d_2 -> {
        // Keys keep the order code, body, url. If any link of it.b?.b?.a?.a is null, the url entry
        // becomes the text "null".
        val details = linkedMapOf(
            "code" to it.c.toString(),
            "body" to it.a.toString(),
            "url" to (it.b?.b as k0_2?)?.a?.a.toString(),
        )
        // 401 responses are logged at the lower level
        if (it.c != 401 && it.c !in emptyList<Int>()) {
            c_2.E(details, j2.w_2.h(Unit::class.java, " NetworkResponse.ServerError"))
        } else {
            c_2.G(details, j2.w_2.h(Unit::class.java, " NetworkResponse.ServerError"))
        }
        ErrorResult(
            message = "Code: ${it.c}, message: ${it.a}, url: ${(it.b?.b as k0_2?)?.a?.a}",
            error = it.a,
        )
    }
    is b_2 -> {
        Logger.error("NetworkResponse.Error: ${it.a()?.message}", it.a())
        ErrorResult(it.b(), it.a()?.message.toString(), it.a())
    }
}
