/*
 * Holds the resumption state of
 * DatabaseDataMigrationLocalDataSourceImpl.updateLastMigratedVersionCode: a result, a label and
 * one saved slot. On resume, invokeSuspend stores the result and calls
 * updateLastMigratedVersionCode(null, 0, this), and returns what that call returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.telmelia.storage.room.datasource

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class UpdateLastMigratedVersionCodeContinuation(
    val `this$0`: DatabaseDataMigrationLocalDataSourceImpl,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var `L$0`: Any? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the suspended function that it is being resumed.
        label = label or Int.MIN_VALUE
        return `this$0`.updateLastMigratedVersionCode(null, 0, this)
    }
}
